/*
 * Runs the MIDlet: startApp resets shared menu and canvas state and starts a thread that creates
 * the GameCanvas once, attaches Menu and Exit commands, then drives a splash by repainting every
 * 500 ms while splashStep counts from 0 to 9. After the splash it sets menu to 1 and repaints once
 * more; the Menu command sets the same flag at any time.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

public final class Rybalka extends MIDlet
implements CommandListener, Runnable
{
	public static int menu, splashStep;
	public static Display display;
	public static GameCanvas canvas;
	public static Command menuCommand = new Command("Меню", Command.OK, 0);
	public static Command exit = new Command("Выход", Command.EXIT, 1);
	public static Thread thread;
	public Rybalka()
	{
	}
	public void startApp()
	{
		menu = 0;
		splashStep = 0;
		GameCanvas.rulesCreated = 0;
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
		if(command == menuCommand)
		{
			menu = 1;
			canvas.repaint();
		}
		if(command == exit)
		{
			// Clears the current screen before exitApp reaches notifyDestroyed through destroyApp.
			Display.getDisplay(this).setCurrent(null);
			exitApp();
		}
	}
	public void run()
	{
		// display is static, so the canvas and its commands are built only on the first run and
		// reused if the app is started again.
		if(display == null)
		{
			canvas = new GameCanvas();
			display = Display.getDisplay(this);
			canvas.addCommand(menuCommand);
			canvas.addCommand(exit);
			canvas.setCommandListener(this);
			display.setCurrent(canvas);
		}
		// Ten steps of 500 ms give about five seconds of splash; splashStep ends at 10.
		for(splashStep = 0; splashStep <= 9; splashStep++)
		{
			try
			{
				canvas.repaint();
				Thread.sleep(500L);
			}
			catch(InterruptedException ex)
			{
				ex.printStackTrace();
			}
		}
		menu = 1;
		try
		{
			canvas.repaint();
			Thread.sleep(500L);
		}
		catch(InterruptedException ex)
		{
			ex.printStackTrace();
		}
	}
}
