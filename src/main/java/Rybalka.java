import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public final class Rybalka extends MIDlet
implements CommandListener, Runnable
{
	public static int menu, menu0;
	public static Display display;
	public static GameCanvas GCode;
	public static Command ok = new Command("Меню", 4, 0);
	public static Command exit = new Command("Выход", 7, 1);
	public static Thread thread;
	public Rybalka()
	{
	}
	public void startApp()
	{
		menu = 0;
		menu0 = 0;
		GameCanvas.gameStarted = 0;
		GameCanvas.menuCursor = 1;
		GameCanvas.screenState = "start";
		thread = new Thread(this);
		thread.start();
	}
	public void pauseApp()
	{
	}
	public void exitApp()
	{
		destroyApp(true);
	}
	public void destroyApp(boolean flag)
	{
		notifyDestroyed();
		System.gc();
	}
	public void commandAction(Command command, Displayable displayable)
	{
		if(command == ok)
		{
			menu = 1;
			((Canvas) (GCode)).repaint();
		}
		if(command == exit)
		{
			Display.getDisplay(this).setCurrent(null);
			exitApp();
		}
	}
	public void run()
	{
		if(display == null)
		{
			GCode = new GameCanvas();
			display = Display.getDisplay(this);
			GCode.addCommand(ok);
			GCode.addCommand(exit);
			GCode.setCommandListener(this);
			display.setCurrent(GCode);
		}
		for(menu0 = 0; menu0 <= 9; menu0++)
		{
			try
			{
				GCode.repaint();
				Thread.sleep(500L);
			}
			catch(InterruptedException interruptedexception)
			{
				interruptedexception.printStackTrace();
			}
		}
		menu = 1;
		try
		{
			GCode.repaint();
			Thread.sleep(500L);
		}
		catch(InterruptedException interruptedexception1)
		{
			interruptedexception1.printStackTrace();
		}
	}
}
