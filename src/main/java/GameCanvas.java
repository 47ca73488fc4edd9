import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * One canvas draws every screen of the game. Rybalka.menu picks the screen: 0 splash, 1 main menu,
 * 2 about, 3 rules, 4 game. All state is static, so it lasts between paint calls. paint does more
 * than draw. On the splash it loads the size-dependent images and fixes the board geometry, on the
 * main menu it resets the game, and in the game it deals a new deck and handles a catch. The order
 * in which screens are painted therefore matters. keyPressed only changes state and calls
 * repaint(). Game states are compared with ==, which works only because every value given to
 * screenState is a string literal; a string built at run time with the same text would not match.
 */
public final class GameCanvas extends Canvas {
    
    
    //Размер области рисования
    public static int clipWidth;
    /**
     * The size of the clip of the current paint call, read again at every paint; every repaint()
     * in this class asks for the whole canvas. The width chooses one of three layouts: below 176,
     * 176 to 239, and 240 or more.
     */
    public static int clipHeight;
    
    //Позиция курсора в меню
    public static int menuCursor;
    
    
    //Размеры карты
    public static int cellWidth;
    /**
     * The pixel size of one board cell. It is set on the splash screen when splashStep is 1 and is
     * 0 before that, so the game screen relies on that step having run. Nine columns plus the
     * margin must fit the width: 9 * 14 + 1 = 127, 9 * 19 + 2 = 173 and 9 * 26 + 3 = 237, and the
     * last two fit under 176 and 240, the smallest widths of their layouts. The hook row, the
     * status strip and both green lines below the board are also placed from cellHeight and
     * margin.
     */
    public static int cellHeight;
    
    //Позиция курсора на карте
    public static int cursorCol;
    /**
     * cursorCol runs from 0 to 8 and cursorRow from 0 to 3, with row 0 at the top of the screen.
     * boardData is stored column by column, and each column from the bottom up, because the
     * drawing loop walks j from 3 down to 0. So the cell at (col, row) is card number col * 4 + (3
     * - row), at characters twice that. Example: the top-left cell (0, 0) is card 3, characters 6
     * and 7. Cell (2, 1) is card 10, characters 20 and 21. keyPressed wraps both values around the
     * edges and keeps stepping while TileCodec.decodeValue for the cell is above 35.
     */
    public static int cursorRow;
    
    //Счет и уровень пользователя
    public static int score;
    /**
     * level is score / 100, truncated toward zero and keeping the sign of the score: 250 gives 2,
     * -250 gives -2 and -50 gives 0. The game branch first takes the absolute value, and for a
     * negative score flips it back. level scales the prices of the paid keys (-1 * level and -2 *
     * level). Below a score of 100 those keys cost nothing, and with a negative level they add to
     * the score.
     */
    public static int level;
    /**
     * The score needed for the next level picture: 100 to 1000 in steps of 100, then 0 after the
     * tenth picture, which no branch in paint matches.
     */
    public static int nextLevelScore;
    
    //Высота шрифтов
    public static int fontHeight;
    /**
     * fontHeight is the height of the small monospace font set at the start of every paint.
     * lineHeight is the height of whatever font the last screen chose. The rules screen does not
     * set lineHeight and uses the value left by the main menu.
     */
    public static int lineHeight;
    
    //Переменные отступов
    public static int margin;
    /**
     * margin is the gap around the board and around the hook and status rows; the main menu reuses
     * it for its hints. cardSpacing is the step between card backs in the hook, smaller than
     * cellWidth so the backs overlap.
     */
    public static int cardSpacing;
    
    //Разница счетов
    public static int scoreDelta;
    
    //Создан ли уже текст правил
    public static int rulesCreated;
    
    //Переменные для хода рыбы
    public static int fishType;
    public static int fishPosA;
    /**
     * These are the two ends of the caught fish. For fishType 1 and 2 (horizontal) they are column
     * numbers and are copied straight into cursorCol. For fishType 3 and 4 (vertical) they count
     * within a column in boardData order, from the bottom, so the screen row is 3 - position, and
     * fishPosA 0 means row 3. The catch branch of paint and the up/down handling of the "ryba"
     * state both use this conversion, and the two must stay the same. This class only ever sets
     * these fields to 0, on the main menu.
     */
    public static int fishPosB;
    
    //Карт осталось на игровом поле
    public static int cardsLeft;
    
    //Состояние игры
    public static String screenState;
    
    //Игровое поле
    public static String boardData;
    
    //Сачок
    public static String hookBuffer;
    
    //Правила игры
    public static String rulesText;
    
    
    
    //Картинки девушек
    public static Image girl01Image;
    public static Image girl02Image;
    public static Image girl03Image;
    public static Image girl04Image;
    public static Image girl05Image;
    public static Image girl06Image;
    public static Image girl07Image;
    public static Image girl08Image;
    public static Image girl09Image;
    public static Image girl10Image;
    
    /**
     * The three losing pictures use the same width layouts as loadSizedImage. Each is drawn with
     * its own vertical offset, 120, 160 or 260 subtracted from the height.
     */
    public static Image fishSmallImage; //Картинка проигрыша для ширины меньше 176
    public static Image fishMediumImage; //Картинка проигрыша для ширины от 176 до 240
    public static Image fishLargeImage; //Картинка проигрыша для ширины от 240
    
    /**
     * Drawn as tiles every 10 pixels across the whole clip, including one tile at each far edge,
     * on every paint of every screen. At 240 by 320 that is 25 * 33 = 825 drawImage calls.
     */
    public static Image backgroundImage; //Фон
    
    public static Image logoImage; //Логотип
    public static Image copyrightImage; //Копирайт
    
    //Карты
    public static Image emptyCellImage; //Пустое место
    /**
     * Also drawn face down for every card in the hook, one per two characters of hookBuffer.
     */
    public static Image backCellImage; //Закрытая карта
    
    //Карты "b"
    public static Image blue6Image;
    public static Image blue7Image;
    public static Image blue8Image;
    public static Image blue9Image;
    public static Image blue10Image;
    public static Image blueVImage;
    public static Image blueDImage;
    public static Image blueKImage;
    public static Image blueTImage;
    
    //Карты "c"
    public static Image green6Image;
    public static Image green7Image;
    public static Image green8Image;
    public static Image green9Image;
    public static Image green10Image;
    public static Image greenVImage;
    public static Image greenDImage;
    public static Image greenKImage;
    public static Image greenTImage;
    
    //Карты "k"
    public static Image black6Image;
    public static Image black7Image;
    public static Image black8Image;
    public static Image black9Image;
    public static Image black10Image;
    public static Image blackVImage;
    public static Image blackDImage;
    public static Image blackKImage;
    public static Image blackTImage;
    
    //Карты "p"
    public static Image pink6Image;
    public static Image pink7Image;
    public static Image pink8Image;
    public static Image pink9Image;
    public static Image pink10Image;
    public static Image pinkVImage;
    public static Image pinkDImage;
    public static Image pinkKImage;
    public static Image pinkTImage;
    
    
    //Изображения "rg"
    public static Image rodGreen0Image;
    public static Image rodGreen1Image;
    public static Image rodGreen2Image;
    public static Image rodGreen3Image;
    
    
    //Изображения "rv"
    public static Image rodViolet0Image;
    public static Image rodViolet1Image;
    public static Image rodViolet2Image;
    
    //Курсор
    public static Image cursorImage;
    
    
    //Остальные элементы
    public static Image moneyIcon; //Иконка монет
    /**
     * Status strip icons. Each one's number is drawn 12 + 3 * margin pixels to its right.
     */
    public static Image levelIcon; //Иконка уровней
    public static Image plusIcon; //Иконка приращения счета
    
    
    //Текст для правил игры
    public static ScrollableText rulesBox;
    
    
    
    //Изображения, которые загружаются при первом обращении
    
    //Девушки
    private static Image loadGirl01Image() {
        // The images below are loaded on first use and kept in their static fields. An IOException
        // leaves the field null, and the next call tries to load again. After the first success
        // each call only returns the field.
        if (girl01Image == null) {
            try {
                // Paths starting with "/" are read from the root of the application's resources.
                // The file number matches the level whose picture screen uses it.
                girl01Image = Image.createImage("/girl/01.png");
            } catch (IOException ex) {}
        }
        
        return girl01Image;
    }
    private static Image loadGirl02Image() {
        if (girl02Image == null) {
            try {
                girl02Image = Image.createImage("/girl/02.png");
            } catch (IOException ex) {}
        }
        
        return girl02Image;
    }
    private static Image loadGirl03Image() {
        if (girl03Image == null) {
            try {
                girl03Image = Image.createImage("/girl/03.png");
            } catch (IOException ex) {}
        }
        
        return girl03Image;
    }
    private static Image loadGirl04Image() {
        if (girl04Image == null) {
            try {
                girl04Image = Image.createImage("/girl/04.png");
            } catch (IOException ex) {}
        }
        
        return girl04Image;
    }
    private static Image loadGirl05Image() {
        if (girl05Image == null) {
            try {
                girl05Image = Image.createImage("/girl/05.png");
            } catch (IOException ex) {}
        }
        
        return girl05Image;
    }
    private static Image loadGirl06Image() {
        if (girl06Image == null) {
            try {
                girl06Image = Image.createImage("/girl/06.png");
            } catch (IOException ex) {}
        }
        
        return girl06Image;
    }
    private static Image loadGirl07Image() {
        if (girl07Image == null) {
            try {
                girl07Image = Image.createImage("/girl/07.png");
            } catch (IOException ex) {}
        }
        
        return girl07Image;
    }
    private static Image loadGirl08Image() {
        if (girl08Image == null) {
            try {
                girl08Image = Image.createImage("/girl/08.png");
            } catch (IOException ex) {}
        }
        
        return girl08Image;
    }
    private static Image loadGirl09Image() {
        if (girl09Image == null) {
            try {
                girl09Image = Image.createImage("/girl/09.png");
            } catch (IOException ex) {}
        }
        
        return girl09Image;
    }
    private static Image loadGirl10Image() {
        if (girl10Image == null) {
            try {
                girl10Image = Image.createImage("/girl/10.png");
            } catch (IOException ex) {}
        }
        
        return girl10Image;
    }
    
    //Картинка проигрыша для ширины меньше 176
    private static Image loadFishSmallImage() {
        if (fishSmallImage == null) {
            try {
                fishSmallImage = Image.createImage("/other/fak128.png");
            } catch (IOException ex) {}
        }
        
        return fishSmallImage;
    }
    //Картинка проигрыша для ширины от 176 до 240
    private static Image loadFishMediumImage() {
        if (fishMediumImage == null) {
            try {
                fishMediumImage = Image.createImage("/other/fak176.png");
            } catch (IOException ex) {}
        }
        
        return fishMediumImage;
    }
    //Картинка проигрыша для ширины от 240
    private static Image loadFishLargeImage() {
        if (fishLargeImage == null) {
            try {
                fishLargeImage = Image.createImage("/other/fak240.png");
            } catch (IOException ex) {}
        }
        
        return fishLargeImage;
    }
    
    
    //Фон
    private static Image loadBackgroundImage() {
        if (backgroundImage == null) {
            try {
                backgroundImage = Image.createImage("/bgr.png");
            } catch (IOException ex) {}
        }
        
        return backgroundImage;
    }
    
    //Логотип
    private static Image loadLogoImage() {
        if (logoImage == null) {
            try {
                logoImage = Image.createImage("/logo.png");
            } catch (IOException ex) {}
        }
        
        return logoImage;
    }
    
    //Копирайт
    private static Image loadCopyrightImage() {
        if (copyrightImage == null) {
            try {
                copyrightImage = Image.createImage("/copy.png");
            } catch (IOException ex) {}
        }
        
        return copyrightImage;
    }
    
    
    //Иконка монет
    private static Image loadMoneyIcon() {
        if (moneyIcon == null) {
            try {
                moneyIcon = Image.createImage("/money.png");
            } catch (IOException ex) {}
        }
        
        return moneyIcon;
    }
    
    //Иконка уровней
    private static Image loadLevelIcon() {
        if (levelIcon == null) {
            try {
                levelIcon = Image.createImage("/level.png");
            } catch (IOException ex) {}
        }
        
        return levelIcon;
    }
    
    //Иконка приращения счета
    private static Image loadPlusIcon() {
        if (plusIcon == null) {
            try {
                plusIcon = Image.createImage("/plus.png");
            } catch (IOException ex) {}
        }
        
        return plusIcon;
    }
    
    
    
    //Загружаваем размеро-зависимые изображения
    private static Image loadSizedImage(int width, Image img, String name) {
        // The three ranges cover every width without overlap, so exactly one folder is chosen and
        // the empty start value is always replaced. Examples: width 175 gives "/m/back.png", 176
        // gives "/s/back.png" and 240 gives "/b/back.png". The same limits, 176 and 240, choose
        // the cell sizes on the splash screen and the losing and level pictures in paint. A change
        // to one must be made to all of them.
        String dir = "";
        
        if (width < 176) {
            dir = "/m";
        }
        
        if (width >= 176 && width < 240) {
            dir = "/s";
        }
        
        if (width >= 240) {
            dir = "/b";
        }
        
        //Если не загружено, тогда начинаем загрузку
        if (img == null) {
            // Loads only while the caller's image is still null. Java passes the reference by
            // value, so the caller must store the returned image back in its field, as
            // loadSizedImages does. Otherwise every call would read the file again. Once loaded,
            // the image keeps the folder chosen from the width at that time, even if a later paint
            // reports another width.
            try {
                img = Image.createImage(dir + "/" + name + ".png");
            } catch (IOException ex) {}
        }
        
        // Returns the image passed in when it was already loaded, and null when it was null and
        // the file could not be read.
        return img;
    }
    
    
    //Загружаем все размеро-зависимые изображения для текущей ширины
    private static void loadSizedImages() {
        //Карты
        emptyCellImage = loadSizedImage(clipWidth, emptyCellImage, "empty");
        // Called from the splash screen while splashStep is 1. Repeat calls load nothing new,
        // since each field is already set, and no image is loaded again for a different width.
        backCellImage = loadSizedImage(clipWidth, backCellImage, "back");
        cursorImage = loadSizedImage(clipWidth, cursorImage, "kursor");
        
        //Карты "b"
        blue6Image = loadSizedImage(clipWidth, blue6Image, "6b");
        blue7Image = loadSizedImage(clipWidth, blue7Image, "7b");
        blue8Image = loadSizedImage(clipWidth, blue8Image, "8b");
        blue9Image = loadSizedImage(clipWidth, blue9Image, "9b");
        blue10Image = loadSizedImage(clipWidth, blue10Image, "10b");
        blueVImage = loadSizedImage(clipWidth, blueVImage, "vb");
        blueDImage = loadSizedImage(clipWidth, blueDImage, "db");
        blueKImage = loadSizedImage(clipWidth, blueKImage, "kb");
        blueTImage = loadSizedImage(clipWidth, blueTImage, "tb");
        
        //Карты "c"
        green6Image = loadSizedImage(clipWidth, green6Image, "6c");
        green7Image = loadSizedImage(clipWidth, green7Image, "7c");
        green8Image = loadSizedImage(clipWidth, green8Image, "8c");
        green9Image = loadSizedImage(clipWidth, green9Image, "9c");
        green10Image = loadSizedImage(clipWidth, green10Image, "10c");
        greenVImage = loadSizedImage(clipWidth, greenVImage, "vc");
        greenDImage = loadSizedImage(clipWidth, greenDImage, "dc");
        greenKImage = loadSizedImage(clipWidth, greenKImage, "kc");
        greenTImage = loadSizedImage(clipWidth, greenTImage, "tc");
        
        //Карты "k"
        black6Image = loadSizedImage(clipWidth, black6Image, "6k");
        black7Image = loadSizedImage(clipWidth, black7Image, "7k");
        black8Image = loadSizedImage(clipWidth, black8Image, "8k");
        black9Image = loadSizedImage(clipWidth, black9Image, "9k");
        black10Image = loadSizedImage(clipWidth, black10Image, "10k");
        blackVImage = loadSizedImage(clipWidth, blackVImage, "vk");
        blackDImage = loadSizedImage(clipWidth, blackDImage, "dk");
        blackKImage = loadSizedImage(clipWidth, blackKImage, "kk");
        blackTImage = loadSizedImage(clipWidth, blackTImage, "tk");
        
        //Карты "p"
        pink6Image = loadSizedImage(clipWidth, pink6Image, "6p");
        pink7Image = loadSizedImage(clipWidth, pink7Image, "7p");
        pink8Image = loadSizedImage(clipWidth, pink8Image, "8p");
        pink9Image = loadSizedImage(clipWidth, pink9Image, "9p");
        pink10Image = loadSizedImage(clipWidth, pink10Image, "10p");
        pinkVImage = loadSizedImage(clipWidth, pinkVImage, "vp");
        pinkDImage = loadSizedImage(clipWidth, pinkDImage, "dp");
        pinkKImage = loadSizedImage(clipWidth, pinkKImage, "kp");
        pinkTImage = loadSizedImage(clipWidth, pinkTImage, "tp");
        
        //Изображения "rg"
        rodGreen0Image = loadSizedImage(clipWidth, rodGreen0Image, "rg0");
        rodGreen1Image = loadSizedImage(clipWidth, rodGreen1Image, "rg1");
        rodGreen2Image = loadSizedImage(clipWidth, rodGreen2Image, "rg2");
        rodGreen3Image = loadSizedImage(clipWidth, rodGreen3Image, "rg3");
        
        //Изображения "rv"
        rodViolet0Image = loadSizedImage(clipWidth, rodViolet0Image, "rv0");
        rodViolet1Image = loadSizedImage(clipWidth, rodViolet1Image, "rv1");
        rodViolet2Image = loadSizedImage(clipWidth, rodViolet2Image, "rv2");
    }
   
    
    
    
    //Рисуем/перересовываем экран игры
    public final void paint(Graphics g) {
        //Высчитываем ширину и высоту области рисования
        clipWidth = g.getClipWidth();
        // Every paint works from the values read here. The exceptions are the size-dependent
        // images and the cell sizes, which were fixed on the splash screen. On the splash the
        // progress bar grows by clipWidth / 2 / 10 pixels per step over splashStep + 1 steps. At
        // width 240 that is 12 per step in a frame 120 wide, so ten steps fill it.
        clipHeight = g.getClipHeight();
        
        //Рисуем синий фон
        g.setColor(0, 0, 255);
        // Fills one pixel less than the clip in each direction. The border drawn below with
        // drawRect(0, 0, clipWidth - 1, clipHeight - 1) covers the last column and row, because
        // drawRect spans its size plus one pixel.
        g.fillRect(0, 0, clipWidth - 1, clipHeight - 1);
        
        //По X
        for (int x = 0; x <= clipWidth; x += 10) {
            //По Y
            for (int y = 0; y <= clipHeight; y += 10) {
                //Рисуем фон
                g.drawImage(loadBackgroundImage(), x, y, Graphics.TOP | Graphics.LEFT);
            }
        }
        
        //Рисуем зеленый бордюр
        g.setColor(0, 255, 0);
        g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);
        
        //Рисуем копирайт
        g.drawImage(loadCopyrightImage(), Math.abs(clipWidth / 2), clipHeight - 3, Graphics.BOTTOM | Graphics.HCENTER);
        
        //Возвращаем на текущий шрифт стандартный шрифт
        Font font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        
        //Устанавливаем шрифт
        g.setFont(font);
        
        //Получаем высоту шрифта
        fontHeight = font.getHeight();
        
        //Рисуем текущий экран
        //Экран заставки
        if (Rybalka.menu == 0) {
            //Устанавливаем цвет для логотипа
            g.setColor(255, 255, 0);
            
            //Рисуем логотип
            g.drawImage(loadLogoImage(), Math.abs(clipWidth / 2), Math.abs(clipHeight / 2), Graphics.BOTTOM | Graphics.HCENTER);
            
            //Высчитываем размер прогресса
            int progress = Rybalka.splashStep + 1;
            
            //Высчитываем ширину заполнения
            int filled = Math.abs(Math.abs(clipWidth / 2) / 10) * progress;
            
            
            //Устанавливаем цвет для фрейма прогресса
            g.setColor(0, 255, 0);
            
            //Рисуем фрейм для прогресса
            g.drawRect(Math.abs(clipWidth / 4), clipHeight - Math.abs(clipHeight / 4), Math.abs(clipWidth / 2), 7);
            
            //Устанавливаем цвет для заполнения прогресса
            g.setColor(255, 255, 0);
            
            //Рисуем заполнение
            g.fillRect(Math.abs(clipWidth / 4) + 1, clipHeight - Math.abs(clipHeight / 4) + 1, filled - 1, 6);
            
            //Помещаем сюда размерозависимые изображения
            if (Rybalka.splashStep == 1) {
                //Загружаем размеро-зависимые изображения
                loadSizedImages();
                
                //Устанавливаем размеры игровому полю
                //Для меньших экранов
                if (clipWidth < 176) {
                    // Narrowest layout. The board is 9 * 14 + 1 = 127 pixels wide and its rows end
                    // at 4 * 18 + 1 = 73. The hook row starts at 74, the green line is at 93 and
                    // the icons at 95.
                    cellWidth = 14;
                    cellHeight = 18;
                    
                    margin = 1;
                    cardSpacing = 3;
                }
                
                //Для средних экранов
                if (clipWidth >= 176 && clipWidth < 240) {
                    // Middle layout. The board is 173 pixels wide and its rows end at 4 * 27 + 2 =
                    // 110. The hook row starts at 112, the green line is at 141 and the icons at
                    // 145.
                    cellWidth = 19;
                    cellHeight = 27;
                    
                    margin = 2;
                    cardSpacing = 5;
                }
                
                //Для больших экранов
                if (clipWidth >= 240) {
                    // Widest layout. The board is 237 pixels wide and its rows end at 147. The
                    // hook row starts at 150, the green line is at 189 and the icons at 195.
                    cellWidth = 26;
                    cellHeight = 36;
                    
                    margin = 3;
                    cardSpacing = 7;
                }
            }
        }
        
        //Главное меню
        else if (Rybalka.menu == 1) {
            //Выставляем значения текущего курсора
            cursorCol = 0;
            // Every paint of the main menu resets the game. The cursor goes to the top-left cell,
            // score and level go to 0, the first picture threshold goes to 100 and screenState
            // goes to "start". Choosing the first item therefore always begins a new deal with an
            // empty hook, and any score is lost once the menu is painted again.
            cursorRow = 0;
            
            //Выставляем состояние в стартовый экран
            screenState = "start";
            
            //Выставлем значение типа рыбы
            fishType = 0;
            
            //Выставлем разницу счетов
            scoreDelta = 0;
            
            //Выставем начальные точки для рыбы
            fishPosA = 0;
            fishPosB = 0;
            
            //Устанавливаем счет и уровень
            score = 0;
            level = 0;
            
            //Информация об уровне
            //Сколько счета надо набрать для достижения следующего уровня
            nextLevelScore = 100;
            
            //Меняем шрифт на стандартный для рисования меню
            font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
            
            //Задаем изменившийся шрифт
            g.setFont(font);
            
            //Получаем высоту шрифта
            lineHeight = font.getHeight();
            
            //Пусть пока вначале будет 0 отступ
            int offsetY = 0;
            
            //Номер строки, с которой начинается меню
            int menuTopLine = Math.abs((Math.abs(clipHeight / lineHeight) - 3) / 2);
            
            
            //Устанавливаем желтый цвет
            g.setColor(255, 255, 0);
            
            //Пишем подсказку
            g.drawString("* - живец (-1*L)", Math.abs(clipWidth / 2), (menuTopLine * lineHeight) + offsetY - 1 - lineHeight - (margin * 2), Graphics.TOP | Graphics.HCENTER);
            
            //Пишем подсказку 2
            g.drawString("0 - прикормка (-2*L)", Math.abs(clipWidth / 2), (menuTopLine * lineHeight) + offsetY - 1 + (lineHeight * 3) + 6 + 1 + (margin * 2), Graphics.TOP | Graphics.HCENTER);
            
            //Пишем подсказку 3
            g.drawString("# - перемешать (-1*L)", Math.abs(clipWidth / 2), (menuTopLine * lineHeight) + offsetY - 1 + (lineHeight * 3) + 6 + 1 + (margin * 2) + lineHeight, Graphics.TOP | Graphics.HCENTER);
            
        
            //Устанавливаем зеленый цвет линий меню
            g.setColor(0, 255, 0);
            
            //Рисуем два квадрата незакрашенных - в один квадрат - основной экран меню, по второму квадрата - тень
            g.drawRect(5, (menuTopLine * lineHeight) + offsetY - 1, clipWidth - 11, (lineHeight * 3) + 6 + 1);
            // The menu has three items, each lineHeight + 2 tall, at offsets 0, lineHeight + 2 and
            // 2 * lineHeight + 4, so they end at 3 * lineHeight + 6. The inner frame starts one
            // pixel above the items and encloses them, and this second rectangle sits one pixel
            // further out. menuTopLine centres three text lines. With clipHeight 320 and
            // lineHeight 16 there are 20 lines and (20 - 3) / 2 = 8, so the menu starts at y = 128
            // and the items at 128, 146 and 164. The frames then span 127 to 182 and 126 to 183.
            // The hints above and below use margin, the board margin set on the splash; with
            // margin 3 they land at y = 105, 188 and 204. Item outlines use width clipWidth - 13
            // and height lineHeight + 1 because drawRect covers one pixel more than its size. Each
            // outline therefore lies exactly on the edge of its clipWidth - 12 by lineHeight + 2
            // fill.
            g.drawRect(4, (menuTopLine * lineHeight) + offsetY - 2, clipWidth - 9, (lineHeight * 3) + 6 + 3);
            
            //Рисуем меню
            
            //Первый пункт меню - ИГРАТЬ
            
            //Если курсор находится на первом пункте меню
            if (menuCursor == 1) {
                //То рисуем желтым цветом
                g.setColor(255, 255, 0);
            } else {
                //Иначе зеленым
                g.setColor(0, 255, 0);
            }
            
            //Заливаем фон пункта
            g.fillRect(6, (menuTopLine * lineHeight) + offsetY + (lineHeight * 0), clipWidth - 12, lineHeight + 2);
            
            
            //Второй пункт меню - ПРАВИЛА
            
            //Если курсор находится на втором пункте меню
            if (menuCursor == 2) {
                //То рисуем желтым цветом
                g.setColor(255, 255, 0);
            } else {
                //Иначе зеленым
                g.setColor(0, 255, 0);
            }
            
            //Заливаем фон пункта
            g.fillRect(6, (menuTopLine * lineHeight) + offsetY + (lineHeight * 1) + 2, clipWidth - 12, lineHeight + 2);
            
            
            //Третий пункт меню - ОБ ИГРЕ
            
            //Если курсор находится на третьем пункте меню
            if (menuCursor == 3) {
                //То рисуем желтым цветом
                g.setColor(255, 255, 0);
            } else {
                //Иначе зеленым
                g.setColor(0, 255, 0);
            }
            
            //Заливаем фон пункта
            g.fillRect(6, (menuTopLine * lineHeight) + offsetY + (lineHeight * 2) + 4, clipWidth - 12, lineHeight + 2);
            
            
            
            
            //Рисуем сначала рамки пунктов, потом надписи
            
            //Первый пункт меню - ИГРАТЬ
            
            //Если курсор находится на первом пункте меню
            if (menuCursor == 1) {
                //То рисуем черным цветом
                g.setColor(0, 0, 0);
            } else {
                //Иначе синим
                g.setColor(0, 0, 255);
            }
            
            //Рисуем рамку
            g.drawRect(6, (menuTopLine * lineHeight) + offsetY + (lineHeight * 0), clipWidth - 13, lineHeight + 1);
            
            
            //Второй пункт меню - ПРАВИЛА
            
            //Если курсор находится на втором пункте меню
            if (menuCursor == 2) {
                //То рисуем черным цветом
                g.setColor(0, 0, 0);
            } else {
                //Иначе синим
                g.setColor(0, 0, 255);
            }
            
            //Рисуем рамку
            g.drawRect(6, (menuTopLine * lineHeight) + offsetY + (lineHeight * 1) + 2, clipWidth - 13, lineHeight + 1);
            
            
            //Третий пункт меню - ОБ ИГРЕ
            
            //Если курсор находится на третьем пункте меню
            if (menuCursor == 3) {
                //То рисуем черным цветом
                g.setColor(0, 0, 0);
            } else {
                //Иначе синим
                g.setColor(0, 0, 255);
            }
            
            //Рисуем рамку
            g.drawRect(6, (menuTopLine * lineHeight) + offsetY + (lineHeight * 2) + 4, clipWidth - 13, lineHeight + 1);
            
            
            //Первый пункт меню - ИГРАТЬ
            
            //Если курсор находится на первом пункте меню
            if (menuCursor == 1) {
                //То рисуем черным цветом
                g.setColor(0, 0, 0);
            } else {
                //Иначе белым
                g.setColor(255, 255, 255);
            }
            
            //Пишем надпись
            g.drawString("играть", Math.abs(clipWidth / 2), (menuTopLine * lineHeight) + offsetY + (lineHeight * 0), Graphics.TOP | Graphics.HCENTER);
            
            
            //Второй пункт меню - ПРАВИЛА
            
            //Если курсор находится на втором пункте меню
            if (menuCursor == 2) {
                //То рисуем черным цветом
                g.setColor(0, 0, 0);
            } else {
                //Иначе белым
                g.setColor(255, 255, 255);
            }
            
            //Пишем надпись
            g.drawString("правила", Math.abs(clipWidth / 2), (menuTopLine * lineHeight) + offsetY + (lineHeight * 1) + 2, Graphics.TOP | Graphics.HCENTER);
            
            
            //Третий пункт меню - ОБ ИГРЕ
            
            //Если курсор находится на третьем пункте меню
            if (menuCursor == 3) {
                //То рисуем черным цветом
                g.setColor(0, 0, 0);
            } else {
                //Иначе белым
                g.setColor(255, 255, 255);
            }
            
            //Пишем надпись
            g.drawString("об игре", Math.abs(clipWidth / 2), (menuTopLine * lineHeight) + offsetY + (lineHeight * 2) + 4, Graphics.TOP | Graphics.HCENTER);
        }
        
        //Экран об авторе
        else if (Rybalka.menu == 2) {
            //Меняем шрифт на жирный для рисования информации об авторе
            font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
            
            //Задаем изменившийся шрифт
            g.setFont(font);
            
            //Получаем высоту шрифта
            lineHeight = font.getHeight();
            
            //Устанавливаем желтый цвет для информации об авторе
            g.setColor(255, 255, 0);
            
            //Рисуем информацию об авторе
            g.drawString("Разработчик игры", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4), Graphics.BOTTOM | Graphics.HCENTER);
            // Lines are anchored at their bottom edge, starting at a quarter of the height, each
            // lineHeight lower. lineHeight here is the height of the bold proportional font set in
            // this branch.
            g.drawString("развлекательный", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + lineHeight, Graphics.BOTTOM | Graphics.HCENTER);
            g.drawString("интернет - портал", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + (lineHeight * 2), Graphics.BOTTOM | Graphics.HCENTER);
            g.drawString("GAMES.EXAMPLE", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + (lineHeight * 3), Graphics.BOTTOM | Graphics.HCENTER);
        }
        
        //Экран правил
        else if (Rybalka.menu == 3) {
            //Текст для правил игры
            rulesText = "Правила игры достаточно просты. Цель - собрать все карты с поля так, чтобы осталось всего два вертикальных ряда, т.е. 8 карт. В процессе игры вы набираете монеты. Каждые сто монет повышают ваш уровень и открывают все новые фото девушек, если у вас версия игры с фото. Всего 10 уровней, далее идет бесконечная игра. Что такое 'рыба'. Рыба это несколько карт одинакового достоинства, выстроенные в один ряд, по горизонтали или по вертикали. Рыба может быть размером от 3 до 9 карт. Зто могут быть, например, три короля, четыре семерки, девять пик, пять черв, и т.д. Чем больше рыба, тем больше за нее начисляется монет. А также, размер вознаграждения за пойманную рыбу зависит от того, где рыбу поймали. Место-цена: масти по горизонтали - 1 монета за одну карту, немасти по горизонтали - 3 монеты карта, масти по вертикали - 5 монет карта, немасти по вертикали - 10 монет карта. К примеру, если вы поймали рыбу в 5 карт, масти, по горизонтали, вам начисляется 3карты * 1монета = 3 монеты. Первая и последняя карты рыбы не считаются. Ну и т.д. Как вылавливать рыбу. Вы нажимаете на найденный ряд карт, если это точно рыба, все карты ряда уходят в 'сачок', кроме первой и последней. Сачок это ряд карт под игровым полем. Курсор становится на первую карту рыбы. Тут вы можете изменить его положение, став на первую карту рыбы или на последнюю. Это надо для того, чтобы сделать сдвиг карт. Или первую карту в сторону последней, или наоборот. Когда вы это выберите, нажимайте 5 или центр джоя, карты передвигаются, а на освободившееся место перекидываются карты из самого правого ряда, начиная сверху вниз. Весь процесс вылавливания напоминает настоящую рыбалку - вытягиваешь рыбу, волнуется водная гладь. И когда остается 8 или меньше карт, игра завершается. Если у вас на момент завершения игры остается монет меньше нуля, счет обнуляется и игра начинается заново. Зачем нужны монеты. Для следующих платных фишек: ловля на живца, прикормка, перемешивание. Зачем это надо, скажете вы. А вот зачем. Бывают такие ситуации в игре, когда на поле не осталось ни одной рыбы, как не ищи. Вот тут на помощь приходят всякие фишки. За каждую фишку снимается определенное число монет: -1*L или -2*L. Что это такое. -1*L это -1 монета умноженная на ваш уровень. К примеру ваш уровень 5, с вас снимут (-1 * 5) = -5 монет. -2*L тоже самое, только снимется в 2 раза больше. К примеру у вас 3 уровень, значит (3 * -2) = -6, снимется 6 монет. И т.д. Перемешивание: вы нажимаете '#' - решетку, с вас снимают -1*L монет, все карты на поле перемешиваются случайным образом, и после этого может где-то появиться рыбка. Конечно, толк от этого небольшой, но может повезет. Если сравнить это с настоящей рыбалкой, это что-то типа, отойти подальше от места ловли и бросить камень в воду. Рыба начнет паниковать и бросится в вашу сторону. Только не делайте этого на настоящей рыбалке, можно схлопотать по шее :) Далее... Ловля на живца. Вы нажимаете '*' - звездочку, с вас снимается -1*L монет и одна из карт из сачка, а точней, последняя выловленная, отпускается назад на игровое поле, на последний правый ряд. Эта фишка иногда помогает, когда на поле нет больше рыб. Но самая хорошая польза от следующей фишки. Это прикормка. Ее лучше использовать почаще. Нажимаете '0' - клавишу НОЛЬ, снимается -2*L монет, и рыба подходит к вам. Как происходит подход рыбы. Сначала в случайном порядке выбирается откуда придет рыба: масть - немасть, вертикаль - горизонталь. Далее - какая размером рыба. И карты выстраиваются выбранным способом. Если повезет, можно с помощью одной прикормки снять рыбы с полполя. Помните, прикормка не работает, если у вас меньше 3 вертикальных рядов. Но прикорма это такая вещь, рыба может подойти, а может нет. Все зависит от настроения рыбы и сытости. И помните, после использования прикормки, может нарушится клев. Так как карты, которые используются на подход рыбы, берутся не только из этой колоды, что на поле, а любые случайные. На экране может появиться несколько одинаковых карт. Но это не страшно, можно еще прикормить. А теперь за меню. Три картинки внизу. Первая слева -  монеты. Средняя - ваш уровень. Считается из расчета Монеты/100. Справа - цена последней рыбы или последнего прихода/расхода монет. Вот, в общем, и все правила. Играйте, развивайте мышление, и заходите на наш wap-портал GAMES.EXAMPLE";
            
            //Устанавливаем желтый цвет для тектса правил игры
            g.setColor(255, 255, 0);
            
            //Пишем правила игры
            if(rulesCreated == 0){ //Если текст правил еще не создан, то создаем
                // The box is built only on the first rules paint; this class never sets
                // rulesCreated back to 0. Only that first call passes rulesText, clipWidth,
                // clipHeight and g to the box. Later paints reassign rulesText, but the box does
                // not receive it again, and a changed screen size does not lay it out again.
                rulesBox = new ScrollableText();
                // The box is inset 3 pixels on each side, so its width and height are the clip
                // minus 6. At 240 by 320 that is a 234 by 314 box at (3, 3). This branch never
                // sets lineHeight, so the value passed is the one left by the last screen that set
                // it. The rules are reached from the main menu, which stores the height of the
                // medium monospace font.
                rulesBox.layout(3, 3, clipWidth - 6, clipHeight - 6, 
                                    lineHeight, Font.SIZE_SMALL, Font.STYLE_BOLD, Font.FACE_PROPORTIONAL, g, rulesText);
                rulesCreated = 1;
            }
            
            rulesBox.paint();
        }
        
        //Игра
        else if (Rybalka.menu == 4) {
            //Уровень равен счету, поделенному на сто
            level = Math.abs(score / 100);
            
            //Если счет меньше нуля
            if (score < 0) {
                //Уровень тоже отрицательный
                level -= (level * 2);
            }
            
            //Вычисляем на какой уровень попал пользователь
            if (score >= 100 && score < 200 && nextLevelScore == 100) {
                // Each branch needs the score inside its hundred and nextLevelScore equal to that
                // hundred's lower bound. So the pictures come in order and each shows once:
                // reaching 100 sets nextLevelScore to 200, and the 100 branch can no longer match.
                // To advance, the score must be inside the next band when paint runs.
                // nextLevelScore only moves forward here; it returns to 100 only on the main menu
                // or after a lost game. This check runs at the top of every game paint, including
                // the one right after a catch. A picture state set here therefore replaces the
                // "ryba" the catch just left, and the key 1 handler sends the game back to "ryba".
                nextLevelScore = 200;
                screenState = "girl1";
            } else if (score >= 200 && score < 300 && nextLevelScore == 200) {
                nextLevelScore = 300;
                screenState = "girl2";
            } else if (score >= 300 && score < 400 && nextLevelScore == 300) {
                nextLevelScore = 400;
                screenState = "girl3";
            } else if (score >= 400 && score < 500 && nextLevelScore == 400) {
                nextLevelScore = 500;
                screenState = "girl4";
            } else if (score >= 500 && score < 600 && nextLevelScore == 500) {
                nextLevelScore = 600;
                screenState = "girl5";
            } else if (score >= 600 && score < 700 && nextLevelScore == 600) {
                nextLevelScore = 700;
                screenState = "girl6";
            } else if (score >= 700 && score < 800 && nextLevelScore == 700) {
                nextLevelScore = 800;
                screenState = "girl7";
            } else if (score >= 800 && score < 900 && nextLevelScore == 800) {
                nextLevelScore = 900;
                screenState = "girl8";
            } else if (score >= 900 && score < 1000 && nextLevelScore == 900) {
                nextLevelScore = 1000;
                screenState = "girl9";
            } else if (score >= 1000 && score < 1100 && nextLevelScore == 1000) {
                nextLevelScore = 0;
                screenState = "girl10";
            }
            
            //Начало игры
            //Если текущее состояние игры это старт игры
            if (screenState == "start") {
                //Очищаем сачок
                hookBuffer = "";
                
                //Перекидываем состояние игры на состояние перемещения курсора
                screenState = "kursor";
                
                //Раскладываем колоду на поле
                boardData = "6b6c6k6p7b7c7k7p8b8c8k8p9b9c9k9p1b1c1k1pvbvcvkvpdbdcdkdpkbkckkkptbtctktp";
                
                //Перемешиваем
                boardData = CharScrambler.reorderBlocks(boardData);
                // The literal holds 36 two-character cards: nine first characters, each paired
                // with the second characters b, c, k and p used in the image names, 72 characters
                // in all. The literal is in order, and these three passes run before the first
                // draw of a deal. The drawing loop below reads exactly 9 columns of 4 cards,
                // characters 0 to 71. Whatever CharScrambler.reorderBlocks returns must keep that
                // length.
                boardData = CharScrambler.reorderBlocks(boardData);
                boardData = CharScrambler.reorderBlocks(boardData);
            }
            
            
            //Рисуем карты
            int cardIndex = 0;
            
            //По горизонтали
            for (int i = 0; i < 9; i++) {
                //По вертикали
                for (int j = 3; j >= 0; j--) {
                    //Определяем тип карты
                    String cardType = boardData.substring(cardIndex * 2, cardIndex * 2 + 2);
                    
                    //Получаем картинку
                    Image img = TileCodec.lookupImage(cardType);
                    
                    //Рисуем получнную карту
                    g.drawImage(img, (i * cellWidth) + margin, (j * cellHeight) + margin, Graphics.TOP | Graphics.LEFT);
                    
                    //Увеличиваем счетчик
                    cardIndex++;
                }
            }
            
            //Если курсор стоит в данное время на поле
            if (screenState == "kursor") {
                //Рисуем курсор
                g.drawImage(cursorImage, (cursorCol * cellWidth) + margin, (cursorRow * cellHeight) + margin, Graphics.TOP | Graphics.LEFT);
            }
            
            
            //Пользователь нажал центральную стрелку джоя
            if (screenState == "ku5") {
                //Ищем рыбу под курсором
                TileCodec.findFish(cursorCol, cursorRow, boardData);
                
                //Увеличиваем счет себе
                score += scoreDelta;
                
                //Если есть рыба
                if (fishType != 0) {
                    //Обрабатываем пойманную рыбу
                    PacketCodec.encodeSegment(boardData, hookBuffer, 
                                              fishPosA,  fishPosB, 
                                              fishType, 
                                              cursorCol, cursorRow);
                    
                    //Если рыба не по горизонтали
                    if (fishType != 1 && fishType != 2) {
                        //То меняем текщую позицию по вертикали
                        cursorRow = 3 - fishPosA;
                    }
                    //Если рыба по горизонтали
                    else {
                        //То меняем текщую позицию по горизонтали
                        cursorCol = fishPosA;
                    }
                    
                    //Устанавливаем состояние игры на рыбу
                    screenState = "ryba";
                } else {
                    //Перекидываем состояние игры на состояние перемещения курсора
                    screenState = "kursor";
                }
                
                // This branch changes the game from inside paint. The cards above were drawn from
                // boardData before the catch was handled, so this frame still shows the old board.
                // repaint() asks for another paint, which draws the board after
                // PacketCodec.encodeSegment and shows the cursor for the new screenState. Both
                // paths leave "ku5", so the catch is not handled again on the following paint. The
                // score line above runs before the fishType test, so scoreDelta is added whether
                // or not a fish was found.
                repaint();
            }
            
            //Если рыба подошла
            if (screenState == "ryba") {
                //Рисуем курсор
                g.drawImage(cursorImage, (cursorCol * cellWidth) + margin, (cursorRow * cellHeight) + margin, Graphics.TOP | Graphics.LEFT);
            }
            
            //Игра закончилась
            if (screenState == "gameover") {
                //Меняем шрифт на стандартный
                font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
                
                //Задаем изменившийся шрифт
                g.setFont(font);
                
                //Получаем высоту шрифта
                lineHeight = font.getHeight();
                
                //Устанавливаем синий цвет
                g.setColor(0, 0, 255);
                
                //Рисуем
                g.fillRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Если выигрыш
                if (score > 0) {
                     //По X
                    for (int x = 0; x <= clipWidth; x += 10) {
                        //По Y
                        for (int y = 0; y <= clipHeight; y += 10) {
                            //Рисуем фон
                            g.drawImage(loadBackgroundImage(), x, y, Graphics.TOP | Graphics.LEFT);
                        }
                    }
                }
                
                
                //Если выигрыш
                if (score > 0) {
                    //Устанавливаем зеленый цвет для бордюра
                    g.setColor(0, 255, 0);

                    //Рисуем зеленый бордюр
                    g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);

                    //Устанавливаем желтый цвет для текста
                    g.setColor(255, 255, 0);
                    
                    //Рисуем копирайт
                    g.drawImage(loadCopyrightImage(), Math.abs(clipWidth / 2), clipHeight - 3, Graphics.BOTTOM | Graphics.HCENTER);
                    
                    //Рисуем информацию
                    g.drawString("ПОЗДРАВЛЯЕМ!!!", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4), Graphics.BOTTOM | Graphics.HCENTER);
                    // Text lines are anchored at their bottom edge. The first sits at a quarter of
                    // the height and each next one lineHeight lower; lineHeight here is the medium
                    // monospace height set just above. With clipHeight 320 and lineHeight 16 the
                    // six lines end at y = 80, 96, 112, 128, 144 and 160.
                    g.drawString("Вы выиграли", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + (lineHeight), Graphics.BOTTOM | Graphics.HCENTER);
                    g.drawString("Ваш счет: " + score, Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + (lineHeight * 2), Graphics.BOTTOM | Graphics.HCENTER);
                    g.drawString("Счет сохранился", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + (lineHeight * 3), Graphics.BOTTOM | Graphics.HCENTER);
                    g.drawString("Для продолжения игры", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + (lineHeight * 4), Graphics.BOTTOM | Graphics.HCENTER);
                    g.drawString("Нажмите 5 или FIRE", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + (lineHeight * 5), Graphics.BOTTOM | Graphics.HCENTER);
                } else {
                    //Если ширина экрана меньше чем 176
                    if (clipWidth < 176) {
                        //Устанавливаем предварительное указание, куда рисовать картинку
                        int drawPos = 1;
                        
                        //Проверим на условие
                        if ((clipHeight - 120) <= 0) {
                            drawPos = 1;
                        } else {
                            // The top of the picture is half of clipHeight minus 120: clipHeight
                            // 160 gives (160 - 120) / 2 = 20. At 120 or less the picture is drawn
                            // 1 pixel from the top. The else branch only runs on a positive
                            // difference, so Math.abs changes nothing.
                            drawPos = Math.abs((clipHeight - 120) / 2);
                        }
                                                
                        //Рисуем картинку
                        g.drawImage(loadFishSmallImage(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                    }
                    
                    //Если ширина экрана больше или равно 176 но меньше 240
                    if (clipWidth >= 176 && clipWidth < 240) {
                        //Устанавливаем предварительное указание, куда рисовать картинку
                        int drawPos = 1;
                        
                        //Проверим на условие
                        if ((clipHeight - 160) <= 0) {
                            drawPos = 1;
                        } else {
                            // Same rule with 160: clipHeight 220 gives 30.
                            drawPos = Math.abs((clipHeight - 160) / 2);
                        }
                                                
                        //Рисуем картинку
                        g.drawImage(loadFishMediumImage(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                    }
                    
                    //Если ширина экрана больше или равно 240
                    if (clipWidth >= 240) {
                        //Устанавливаем предварительное указание, куда рисовать картинку
                        int drawPos = 1;
                        
                        //Проверим на условие
                        if ((clipHeight - 260) <= 0) {
                            drawPos = 1;
                        } else {
                            // Same rule with 260: clipHeight 320 gives 30.
                            drawPos = Math.abs((clipHeight - 260) / 2);
                        }
                                                
                        //Рисуем картинку
                        g.drawImage(loadFishLargeImage(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                    }
                    
                    //Устанавливаем зеленый цвет для бордюра
                    g.setColor(0, 255, 0);

                    //Рисуем зеленый бордюр
                    g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);

                    //Устанавливаем желтый цвет для текста
                    g.setColor(255, 255, 0);
                    
                    //Рисуем копирайт
                    g.drawImage(loadCopyrightImage(), Math.abs(clipWidth / 2), clipHeight - 3, Graphics.BOTTOM | Graphics.HCENTER);
                    
                    //Рисуем информацию
                    g.drawString("ПРОИГРЫШ!!!", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4), Graphics.BOTTOM | Graphics.HCENTER);
                    // This screen is reached for any score of 0 or less, so a score of exactly 0
                    // shows the losing screen. The score shown is the old one; it is set to 0 only
                    // when 5 or FIRE is pressed on this screen.
                    g.drawString("Вы проиграли", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + (lineHeight), Graphics.BOTTOM | Graphics.HCENTER);
                    g.drawString("Ваш счет был: " + score, Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + (lineHeight * 2), Graphics.BOTTOM | Graphics.HCENTER);
                    g.drawString("Счет обнулился", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + (lineHeight * 3), Graphics.BOTTOM | Graphics.HCENTER);
                    g.drawString("Для продолжения игры", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + (lineHeight * 4), Graphics.BOTTOM | Graphics.HCENTER);
                    g.drawString("Нажмите 5 или FIRE", Math.abs(clipWidth / 2), Math.abs(clipHeight / 4) + (lineHeight * 5), Graphics.BOTTOM | Graphics.HCENTER);
                }
            }
            
            
            //Если игра не закончилась
            if (screenState != "gameover" && (screenState != "girl1" || screenState != "girl2" || screenState != "girl3" || screenState != "girl4" || screenState != "girl5" || screenState != "girl6" || screenState != "girl7" || screenState != "girl8" || screenState != "girl9" || screenState != "girl10")) {
                //Рисуем сачок
                for (int i = 0; i < hookBuffer.length() / 2; i++) {
                    // hookBuffer is first set by the "start" branch above. The main menu makes
                    // sure that branch runs by setting screenState to "start" before the game is
                    // entered; without it, hookBuffer would still be null here. Each card in the
                    // hook takes two characters, so a 10-character buffer draws 5 backs. The backs
                    // step by cardSpacing, which is less than cellWidth, so they overlap: with 5
                    // cards in the widest layout they sit at x = 3, 10, 17, 24 and 31. The row
                    // starts at cellHeight * 4 + margin * 2, just under the fourth board row (150
                    // in that layout).
                    g.drawImage(backCellImage, margin + (i * cardSpacing), (cellHeight * 4) + (margin * 2), Graphics.TOP | Graphics.LEFT);
                }


                //Устанавливаем зеленый цвет
                g.setColor(0, 255, 0);

                //Рисуем линию
                g.drawLine(0, (cellHeight * 5) + (margin * 3), clipWidth - 1, (cellHeight * 5) + (margin * 3));



                //Устанавливаем желтый цвет
                g.setColor(255, 255, 0);

                //Рисуем иконку монет
                g.drawImage(loadMoneyIcon(), (Math.abs(clipWidth / 3) * 0) + (margin * 2), (cellHeight * 5) + (margin * 5), Graphics.TOP | Graphics.LEFT);

                //Рисуем счет
                g.drawString(Integer.toString(score), (Math.abs(clipWidth / 3) * 0) + (margin * 5) + 12, (cellHeight * 5) + (margin * 5), Graphics.TOP | Graphics.LEFT);


                //Рисуем иконку уровня
                g.drawImage(loadLevelIcon(), (Math.abs(clipWidth / 3) * 1) + (margin * 2), (cellHeight * 5) + (margin * 5), Graphics.TOP | Graphics.LEFT);

                //Рисуем уровень
                g.drawString(Integer.toString(level), (Math.abs(clipWidth / 3) * 1) + (margin * 5) + 12, (cellHeight * 5) + (margin * 5), Graphics.TOP | Graphics.LEFT);


                //Рисуем иконку плюса
                g.drawImage(loadPlusIcon(), (Math.abs(clipWidth / 3) * 2) + (margin * 2), (cellHeight * 5) + (margin * 5), Graphics.TOP | Graphics.LEFT);

                //Рисуем разницу счета
                g.drawString(Integer.toString(scoreDelta), (Math.abs(clipWidth / 3) * 2) + (margin * 5) + 12, (cellHeight * 5) + (margin * 5), Graphics.TOP | Graphics.LEFT);



                //Определяем высоту для нижней полоски под областью иконок
                int fh = 12;

                //Выбираем кто больше, текущий шрифт или 12
                if (fontHeight > 12) {
                    // The strip under the icons is at least 12 pixels tall, or fontHeight if that
                    // is larger. Example for the widest layout with fontHeight 10: 180 + 15 + 12 +
                    // 3 = 210. The three icons sit at thirds of the width, with each number 12 + 3
                    // * margin pixels to the right of its icon. At width 240 the icons are at x =
                    // 6, 86 and 166 and the numbers at 27, 107 and 187.
                    fh = fontHeight;
                }

                //Устанавливаем зеленый цвет
                g.setColor(0, 255, 0);

                //Рисуем линию
                g.drawLine(0, (cellHeight * 5) + (margin * 5) + fh + margin, clipWidth - 1, (cellHeight * 5) + (margin * 5) + fh + margin);
            }
            
            //Первый уровень
            if (screenState == "girl1") {
                //Синий фон
                g.setColor(0, 0, 255);
                // The picture screen is drawn over the board and the status strip already painted
                // earlier in this same paint. That is why it starts with a full fill and the
                // background tiles.
                g.fillRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Рисуем фон
                //По X
                for (int x = 0; x <= clipWidth; x += 10) {
                    //По Y
                    for (int y = 0; y <= clipHeight; y += 10) {
                        //Рисуем фон
                        g.drawImage(loadBackgroundImage(), x, y, Graphics.TOP | Graphics.LEFT);
                    }
                }
                
                //Если ширина экрана меньше чем 176
                if (clipWidth < 176) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 120) <= 0) {
                        drawPos = 1;
                    } else {
                        // The level pictures use the same offsets as the losing picture: 120, 160
                        // and 260 for the three width layouts.
                        drawPos = Math.abs((clipHeight - 120) / 2);
                    }
                    
                    //Рисуем картинку
                    g.drawImage(loadGirl01Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 176 но меньше 240
                if (clipWidth >= 176 && clipWidth < 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 160) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 160) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl01Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 240
                if (clipWidth >= 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 260) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 260) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl01Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                
                //Рамка
                //Зеленый цвет
                g.setColor(0, 255, 0);
                g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Информация
                //Желтый цвет
                g.setColor(255, 255, 0);
                
                //Меняем шрифт на стандартный
                font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
                
                //Задаем изменившийся шрифт
                g.setFont(font);
                
                //Получаем высоту шрифта
                lineHeight = font.getHeight();
                
                //Рисуем информацию в желтый цвет
                g.drawString("Поздравляем! Жмите 1", Math.abs(clipWidth / 2), 2, Graphics.TOP | Graphics.HCENTER);
                // The threshold in this text must match the nextLevelScore set for this picture at
                // the top of the game branch. The same holds for the other eight picture screens
                // that show a next threshold.
                g.drawString("След. уровень - 200", Math.abs(clipWidth / 2), clipHeight - 2, Graphics.BOTTOM | Graphics.HCENTER);
            }
            
            //Второй уровень
            if (screenState == "girl2") {
                //Синий фон
                g.setColor(0, 0, 255);
                g.fillRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Рисуем фон
                //По X
                for (int x = 0; x <= clipWidth; x += 10) {
                    //По Y
                    for (int y = 0; y <= clipHeight; y += 10) {
                        //Рисуем фон
                        g.drawImage(loadBackgroundImage(), x, y, Graphics.TOP | Graphics.LEFT);
                    }
                }
                
                //Если ширина экрана меньше чем 176
                if (clipWidth < 176) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 120) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 120) / 2);
                    }
                    
                    //Рисуем картинку
                    g.drawImage(loadGirl02Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 176 но меньше 240
                if (clipWidth >= 176 && clipWidth < 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 160) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 160) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl02Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 240
                if (clipWidth >= 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 260) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 260) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl02Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                
                //Рамка
                //Зеленый цвет
                g.setColor(0, 255, 0);
                g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Информация
                //Желтый цвет
                g.setColor(255, 255, 0);
                
                //Меняем шрифт на стандартный
                font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
                
                //Задаем изменившийся шрифт
                g.setFont(font);
                
                //Получаем высоту шрифта
                lineHeight = font.getHeight();
                
                //Рисуем информацию в желтый цвет
                g.drawString("Поздравляем! Жмите 1", Math.abs(clipWidth / 2), 2, Graphics.TOP | Graphics.HCENTER);
                g.drawString("След. уровень - 300", Math.abs(clipWidth / 2), clipHeight - 2, Graphics.BOTTOM | Graphics.HCENTER);
            }
            
            //Тертий уровень
            if (screenState == "girl3") {
                //Синий фон
                g.setColor(0, 0, 255);
                g.fillRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Рисуем фон
                //По X
                for (int x = 0; x <= clipWidth; x += 10) {
                    //По Y
                    for (int y = 0; y <= clipHeight; y += 10) {
                        //Рисуем фон
                        g.drawImage(loadBackgroundImage(), x, y, Graphics.TOP | Graphics.LEFT);
                    }
                }
                
                //Если ширина экрана меньше чем 176
                if (clipWidth < 176) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 120) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 120) / 2);
                    }
                    
                    //Рисуем картинку
                    g.drawImage(loadGirl03Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 176 но меньше 240
                if (clipWidth >= 176 && clipWidth < 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 160) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 160) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl03Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 240
                if (clipWidth >= 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 260) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 260) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl03Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                
                //Рамка
                //Зеленый цвет
                g.setColor(0, 255, 0);
                g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Информация
                //Желтый цвет
                g.setColor(255, 255, 0);
                
                //Меняем шрифт на стандартный
                font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
                
                //Задаем изменившийся шрифт
                g.setFont(font);
                
                //Получаем высоту шрифта
                lineHeight = font.getHeight();
                
                //Рисуем информацию в желтый цвет
                g.drawString("Поздравляем! Жмите 1", Math.abs(clipWidth / 2), 2, Graphics.TOP | Graphics.HCENTER);
                g.drawString("След. уровень - 400", Math.abs(clipWidth / 2), clipHeight - 2, Graphics.BOTTOM | Graphics.HCENTER);
            }
            
            //Четвертый уровень
            if (screenState == "girl4") {
                //Синий фон
                g.setColor(0, 0, 255);
                g.fillRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Рисуем фон
                //По X
                for (int x = 0; x <= clipWidth; x += 10) {
                    //По Y
                    for (int y = 0; y <= clipHeight; y += 10) {
                        //Рисуем фон
                        g.drawImage(loadBackgroundImage(), x, y, Graphics.TOP | Graphics.LEFT);
                    }
                }
                
                //Если ширина экрана меньше чем 176
                if (clipWidth < 176) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 120) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 120) / 2);
                    }
                    
                    //Рисуем картинку
                    g.drawImage(loadGirl04Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 176 но меньше 240
                if (clipWidth >= 176 && clipWidth < 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 160) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 160) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl04Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 240
                if (clipWidth >= 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 260) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 260) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl04Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                
                //Рамка
                //Зеленый цвет
                g.setColor(0, 255, 0);
                g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Информация
                //Желтый цвет
                g.setColor(255, 255, 0);
                
                //Меняем шрифт на стандартный
                font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
                
                //Задаем изменившийся шрифт
                g.setFont(font);
                
                //Получаем высоту шрифта
                lineHeight = font.getHeight();
                
                //Рисуем информацию в желтый цвет
                g.drawString("Поздравляем! Жмите 1", Math.abs(clipWidth / 2), 2, Graphics.TOP | Graphics.HCENTER);
                g.drawString("След. уровень - 500", Math.abs(clipWidth / 2), clipHeight - 2, Graphics.BOTTOM | Graphics.HCENTER);
            }
            
            //Пятый уровень
            if (screenState == "girl5") {
                //Синий фон
                g.setColor(0, 0, 255);
                g.fillRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Рисуем фон
                //По X
                for (int x = 0; x <= clipWidth; x += 10) {
                    //По Y
                    for (int y = 0; y <= clipHeight; y += 10) {
                        //Рисуем фон
                        g.drawImage(loadBackgroundImage(), x, y, Graphics.TOP | Graphics.LEFT);
                    }
                }
                
                //Если ширина экрана меньше чем 176
                if (clipWidth < 176) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 120) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 120) / 2);
                    }
                    
                    //Рисуем картинку
                    g.drawImage(loadGirl05Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 176 но меньше 240
                if (clipWidth >= 176 && clipWidth < 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 160) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 160) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl05Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 240
                if (clipWidth >= 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 260) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 260) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl05Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                
                //Рамка
                //Зеленый цвет
                g.setColor(0, 255, 0);
                g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Информация
                //Желтый цвет
                g.setColor(255, 255, 0);
                
                //Меняем шрифт на стандартный
                font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
                
                //Задаем изменившийся шрифт
                g.setFont(font);
                
                //Получаем высоту шрифта
                lineHeight = font.getHeight();
                
                //Рисуем информацию в желтый цвет
                g.drawString("Поздравляем! Жмите 1", Math.abs(clipWidth / 2), 2, Graphics.TOP | Graphics.HCENTER);
                g.drawString("След. уровень - 600", Math.abs(clipWidth / 2), clipHeight - 2, Graphics.BOTTOM | Graphics.HCENTER);
            }
            
            //Шестой уровень
            if (screenState == "girl6") {
                //Синий фон
                g.setColor(0, 0, 255);
                g.fillRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Рисуем фон
                //По X
                for (int x = 0; x <= clipWidth; x += 10) {
                    //По Y
                    for (int y = 0; y <= clipHeight; y += 10) {
                        //Рисуем фон
                        g.drawImage(loadBackgroundImage(), x, y, Graphics.TOP | Graphics.LEFT);
                    }
                }
                
                //Если ширина экрана меньше чем 176
                if (clipWidth < 176) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 120) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 120) / 2);
                    }
                    
                    //Рисуем картинку
                    g.drawImage(loadGirl06Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 176 но меньше 240
                if (clipWidth >= 176 && clipWidth < 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 160) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 160) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl06Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 240
                if (clipWidth >= 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 260) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 260) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl06Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                
                //Рамка
                //Зеленый цвет
                g.setColor(0, 255, 0);
                g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Информация
                //Желтый цвет
                g.setColor(255, 255, 0);
                
                //Меняем шрифт на стандартный
                font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
                
                //Задаем изменившийся шрифт
                g.setFont(font);
                
                //Получаем высоту шрифта
                lineHeight = font.getHeight();
                
                //Рисуем информацию в желтый цвет
                g.drawString("Поздравляем! Жмите 1", Math.abs(clipWidth / 2), 2, Graphics.TOP | Graphics.HCENTER);
                g.drawString("След. уровень - 700", Math.abs(clipWidth / 2), clipHeight - 2, Graphics.BOTTOM | Graphics.HCENTER);
            }
            
            //Седьмой уровень
            if (screenState == "girl7") {
                //Синий фон
                g.setColor(0, 0, 255);
                g.fillRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Рисуем фон
                //По X
                for (int x = 0; x <= clipWidth; x += 10) {
                    //По Y
                    for (int y = 0; y <= clipHeight; y += 10) {
                        //Рисуем фон
                        g.drawImage(loadBackgroundImage(), x, y, Graphics.TOP | Graphics.LEFT);
                    }
                }
                
                //Если ширина экрана меньше чем 176
                if (clipWidth < 176) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 120) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 120) / 2);
                    }
                    
                    //Рисуем картинку
                    g.drawImage(loadGirl07Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 176 но меньше 240
                if (clipWidth >= 176 && clipWidth < 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 160) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 160) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl07Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 240
                if (clipWidth >= 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 260) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 260) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl07Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                
                //Рамка
                //Зеленый цвет
                g.setColor(0, 255, 0);
                g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Информация
                //Желтый цвет
                g.setColor(255, 255, 0);
                
                //Меняем шрифт на стандартный
                font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
                
                //Задаем изменившийся шрифт
                g.setFont(font);
                
                //Получаем высоту шрифта
                lineHeight = font.getHeight();
                
                //Рисуем информацию в желтый цвет
                g.drawString("Поздравляем! Жмите 1", Math.abs(clipWidth / 2), 2, Graphics.TOP | Graphics.HCENTER);
                g.drawString("След. уровень - 800", Math.abs(clipWidth / 2), clipHeight - 2, Graphics.BOTTOM | Graphics.HCENTER);
            }
            
            //Восьмой уровень
            if (screenState == "girl8") {
                //Синий фон
                g.setColor(0, 0, 255);
                g.fillRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Рисуем фон
                //По X
                for (int x = 0; x <= clipWidth; x += 10) {
                    //По Y
                    for (int y = 0; y <= clipHeight; y += 10) {
                        //Рисуем фон
                        g.drawImage(loadBackgroundImage(), x, y, Graphics.TOP | Graphics.LEFT);
                    }
                }
                
                //Если ширина экрана меньше чем 176
                if (clipWidth < 176) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 120) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 120) / 2);
                    }
                    
                    //Рисуем картинку
                    g.drawImage(loadGirl08Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 176 но меньше 240
                if (clipWidth >= 176 && clipWidth < 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 160) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 160) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl08Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 240
                if (clipWidth >= 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 260) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 260) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl08Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                
                //Рамка
                //Зеленый цвет
                g.setColor(0, 255, 0);
                g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Информация
                //Желтый цвет
                g.setColor(255, 255, 0);
                
                //Меняем шрифт на стандартный
                font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
                
                //Задаем изменившийся шрифт
                g.setFont(font);
                
                //Получаем высоту шрифта
                lineHeight = font.getHeight();
                
                //Рисуем информацию в желтый цвет
                g.drawString("Поздравляем! Жмите 1", Math.abs(clipWidth / 2), 2, Graphics.TOP | Graphics.HCENTER);
                g.drawString("След. уровень - 900", Math.abs(clipWidth / 2), clipHeight - 2, Graphics.BOTTOM | Graphics.HCENTER);
            }
            
            //Девятый уровень
            if (screenState == "girl9") {
                //Синий фон
                g.setColor(0, 0, 255);
                g.fillRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Рисуем фон
                //По X
                for (int x = 0; x <= clipWidth; x += 10) {
                    //По Y
                    for (int y = 0; y <= clipHeight; y += 10) {
                        //Рисуем фон
                        g.drawImage(loadBackgroundImage(), x, y, Graphics.TOP | Graphics.LEFT);
                    }
                }
                
                //Если ширина экрана меньше чем 176
                if (clipWidth < 176) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 120) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 120) / 2);
                    }
                    
                    //Рисуем картинку
                    g.drawImage(loadGirl09Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 176 но меньше 240
                if (clipWidth >= 176 && clipWidth < 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 160) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 160) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl09Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 240
                if (clipWidth >= 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 260) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 260) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl09Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                
                //Рамка
                //Зеленый цвет
                g.setColor(0, 255, 0);
                g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Информация
                //Желтый цвет
                g.setColor(255, 255, 0);
                
                //Меняем шрифт на стандартный
                font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
                
                //Задаем изменившийся шрифт
                g.setFont(font);
                
                //Получаем высоту шрифта
                lineHeight = font.getHeight();
                
                //Рисуем информацию в желтый цвет
                g.drawString("Поздравляем! Жмите 1", Math.abs(clipWidth / 2), 2, Graphics.TOP | Graphics.HCENTER);
                g.drawString("След. уровень - 1000", Math.abs(clipWidth / 2), clipHeight - 2, Graphics.BOTTOM | Graphics.HCENTER);
            }
            
            //Десятый уровень
            if (screenState == "girl10") {
                //Синий фон
                g.setColor(0, 0, 255);
                g.fillRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Рисуем фон
                //По X
                for (int x = 0; x <= clipWidth; x += 10) {
                    //По Y
                    for (int y = 0; y <= clipHeight; y += 10) {
                        //Рисуем фон
                        g.drawImage(loadBackgroundImage(), x, y, Graphics.TOP | Graphics.LEFT);
                    }
                }
                
                //Если ширина экрана меньше чем 176
                if (clipWidth < 176) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 120) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 120) / 2);
                    }
                    
                    //Рисуем картинку
                    g.drawImage(loadGirl10Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 176 но меньше 240
                if (clipWidth >= 176 && clipWidth < 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 160) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 160) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl10Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                //Если ширина экрана больше или равно 240
                if (clipWidth >= 240) {
                    //Устанавливаем предварительное указание, куда рисовать картинку
                    int drawPos = 1;
                    
                    //Проверим на условие
                    if ((clipHeight - 260) <= 0) {
                        drawPos = 1;
                    } else {
                        drawPos = Math.abs((clipHeight - 260) / 2);
                    }
                                            
                    //Рисуем картинку
                    g.drawImage(loadGirl10Image(), Math.abs(clipWidth / 2), drawPos, Graphics.TOP | Graphics.HCENTER);
                }
                
                
                //Рамка
                //Зеленый цвет
                g.setColor(0, 255, 0);
                g.drawRect(0, 0, clipWidth - 1, clipHeight - 1);
                
                //Информация
                //Желтый цвет
                g.setColor(255, 255, 0);
                
                //Меняем шрифт на стандартный
                font = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
                
                //Задаем изменившийся шрифт
                g.setFont(font);
                
                //Получаем высоту шрифта
                lineHeight = font.getHeight();
                
                //Рисуем информацию в желтый цвет
                g.drawString("Поздравляем! Жмите 1", Math.abs(clipWidth / 2), 2, Graphics.TOP | Graphics.HCENTER);
                // The tenth picture has no next threshold. nextLevelScore is 0 after it, so no
                // further picture can come.
                g.drawString("Вы выиграли игру!", Math.abs(clipWidth / 2), clipHeight - 2, Graphics.BOTTOM | Graphics.HCENTER);
            }
        }
    }
    
    
    //Процессинг KeyPress событий. То есть куда передвигаться при нажатии клавиш
    public final void keyPressed(int keyCode) {
        //Выводим в систему просто
        System.out.println(keyCode);
        
        //Если пользователь в главном меню
        if (Rybalka.menu == 1) {
            //Если нажата клавиша вверх
            //Или, нажата клавиша 2
            if (keyCode == Canvas.KEY_NUM2 || keyCode == Canvas.UP || keyCode == -1) {
                //Уменьшаем значение курсреа
                menuCursor--;
                
                //Если курсор равнен нулю
                if (menuCursor == 0) {
                    //Возвращаем на кол-во пунктов меню
                    menuCursor = 3;
                }
                
                //Рисуем курсор на новом месте
                repaint();
            }
            
            //Иначе, если нажата клавиша вниз
            //Или, нажата клавиша 8
            else if (keyCode == Canvas.KEY_NUM8 || keyCode == Canvas.DOWN || keyCode == -2) {
                //Увеличиваем значение курсреа
                menuCursor++;
                
                //Если курсор больше кол-ва пунктов меню
                if (menuCursor == 4) {
                    //Возвращаем на начало
                    menuCursor = 1;
                }
                
                //Рисуем курсор на новом месте
                repaint();
            }
            
            //Либо, если нажат центральный курсор
            //Или, нажаты 5, FIRE
            else if (keyCode == Canvas.KEY_NUM5 || keyCode == Canvas.FIRE || keyCode == -5) {
                //И, курсор был на старте
                if (menuCursor == 1) {
                    //Возвращаем на первый пункт
                    menuCursor = 1;
                    
                    //Переходим в игру
                    Rybalka.menu = 4;
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
                
                //Либо, если нажат центральный курсор
                //Или, нажаты 5, FIRE
                else if (keyCode == Canvas.KEY_NUM5 || keyCode == Canvas.FIRE || keyCode == -5) {
                    //И, курсор был на правилах
                    if (menuCursor == 2) {
                        //Возвращаем на первый пункт
                        menuCursor = 1;
                        
                        //Переходи на правила
                        Rybalka.menu = 3;
                        
                        //Рисуем курсор на новом месте
                        repaint();
                    }
                    
                    //Либо, если нажат центральный курсор
                    //Или, нажаты 5, FIRE
                    else if (keyCode == Canvas.KEY_NUM5 || keyCode == Canvas.FIRE || keyCode == -5) {
                        //И, курсор был об авторе
                        if (menuCursor == 3) {
                            //Возвращаем на первый пункт
                            menuCursor = 1;
                            
                            //Переходи на экран об авторе
                            Rybalka.menu = 2;
                            
                            //Рисуем курсор на новом месте
                            repaint();
                        }
                    }
                }
            }
        }
        
        //Правила
        else if (Rybalka.menu == 3) {
            //Если нажата клавиша вверх
            //Или, нажата клавиша 2
            if (keyCode == Canvas.KEY_NUM2 || keyCode == Canvas.UP || keyCode == -1) {
                //Перемещаемся по тексту
                rulesBox.scrollDown();
                
                //Перересовываем текст
                repaint();
            }
            
            //Иначе, если нажата клавиша вниз
            //Или, нажата клавиша 8
            else if (keyCode == Canvas.KEY_NUM8 || keyCode == Canvas.DOWN || keyCode == -2) {
                //Перемещаемся по тексту
                rulesBox.scrollUp();
                
                //Перересовываем текст
                repaint();
            }
            
            //Иначе, если нажата клавиша влево
            //Или, нажата клавиша 4
            else if (keyCode == Canvas.KEY_NUM4 || keyCode == Canvas.LEFT || keyCode == -3) {
                //Перелистываем текст
                rulesBox.pageDown();
                
                //Перересовываем текст
                repaint();
            }
            
            //Иначе, если нажата клавиша вправо
            //Или, нажата клавиша 6
            else if (keyCode == Canvas.KEY_NUM6 || keyCode == Canvas.RIGHT || keyCode == -4) {
                //Перелистываем текст
                rulesBox.pageUp();
                
                //Перересовываем текст
                repaint();
            }
        }
        
        //Игра
        else if (Rybalka.menu == 4) {
            //Курсор ходит по полю
            if (screenState == "kursor") {
                //Если нажата клавиша вверх
                //Или, нажата клавиша 2
                if (keyCode == Canvas.KEY_NUM2 || keyCode == Canvas.UP || keyCode == -1) {
                    //Уменьшаем курсор
                    cursorRow--;
                    
                    //Если курсор вышел за верхний край
                    if (cursorRow < 0) {
                        //Помещаем его в нижний ряд
                        cursorRow = 3;
                    }
                    
                    //Пока тип карты больше 35
                    while (TileCodec.decodeValue(cursorCol, cursorRow, boardData) > 35) {
                        //Продолжаем передвигаться
                        cursorRow--;
                        
                        //Если курсор вышел за верхний край
                        if (cursorRow < 0) {
                            //Помещаем его в нижний ряд
                            cursorRow = 3;
                        }
                    }
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
                
                //Иначе, если нажата клавиша влево
                //Или, нажата клавиша 4
                else if (keyCode == Canvas.KEY_NUM4 || keyCode == Canvas.LEFT || keyCode == -3) {
                    //Уменьшаем курсор
                    cursorCol--;
                    
                    //Если курсор вышел за левый край
                    if (cursorCol < 0) {
                        //Помещаем его в крайний правый столбец
                        cursorCol = 8;
                    }
                    
                    //Пока тип карты больше 35
                    while (TileCodec.decodeValue(cursorCol, cursorRow, boardData) > 35) {
                        //Продолжаем передвигаться
                        cursorCol--;
                        
                        //Если курсор вышел за левый край
                        if (cursorCol < 0) {
                            //Помещаем его в крайний правый столбец
                            cursorCol = 8;
                        }
                    }
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
                
                //Иначе, если нажата клавиша вправо
                //Или, нажата клавиша 6
                else if (keyCode == Canvas.KEY_NUM6 || keyCode == Canvas.RIGHT || keyCode == -4) {
                    //Увеличиваем курсор
                    cursorCol++;
                    
                    //Если курсор вышел за правый край
                    if (cursorCol > 8) {
                        //Помещаем его в крайний левый столбец
                        cursorCol = 0;
                    }
                    
                    //Пока тип карты больше 35
                    while (TileCodec.decodeValue(cursorCol, cursorRow, boardData) > 35) {
                        //Продолжаем передвигаться
                        cursorCol++;
                        
                        //Если курсор вышел за правый край
                        if (cursorCol > 8) {
                            //Помещаем его в крайний левый столбец
                            cursorCol = 0;
                        }
                    }
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
                
                //Иначе, если нажата клавиша вниз
                //Или, нажата клавиша 8
                else if (keyCode == Canvas.KEY_NUM8 || keyCode == Canvas.DOWN || keyCode == -2) {
                    //Увеличиваем курсор
                    cursorRow++;
                    
                    //Если курсор вышел за нижний край
                    if (cursorRow > 3) {
                        //Помещаем его в верхний ряд
                        cursorRow = 0;
                    }
                    
                    //Пока тип карты больше 35
                    while (TileCodec.decodeValue(cursorCol, cursorRow, boardData) > 35) {
                        //Продолжаем передвигаться
                        cursorRow++;
                        
                        //Если курсор вышел за нижний край
                        if (cursorRow > 3) {
                            //Помещаем его в верхний ряд
                            cursorRow = 0;
                        }
                    }
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
                
                //Либо, если нажат центральный курсор
                //Или, нажаты 5, FIRE
                else if (keyCode == Canvas.KEY_NUM5 || keyCode == Canvas.FIRE || keyCode == -5) {
                    //Переводим состояние игры на 5-ку
                    screenState = "ku5";
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
                
                //Иначе, если нажали 0 - прикормка
                else if (keyCode == Canvas.KEY_NUM0) {
                    //Подманиваем рыбу
                    boardData = CharScrambler.scramble(boardData);
                    
                    //Снимаем у пользователя -2 * L баллов
                    score += (-2 * level);
                    
                    //Выставляем разницу
                    scoreDelta = (-2 * level);
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
                
                //Иначе, если нажали #, как решетку
                else if (keyCode == Canvas.KEY_POUND) {
                    //Перемешиваем карты на поле
                    boardData = CharScrambler.reorderBlocks(boardData);
                    
                    //Снимаем у пользователя -1 * L баллов
                    score += (-1 * level);
                    
                    //Выставляем разницу
                    scoreDelta = (-1 * level);
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
                
                //Иначе, если нажали *, как звездочку
                else if (keyCode == Canvas.KEY_STAR) {
                    //Ловим на живца 
                    CharScrambler.splitAndStore(boardData, hookBuffer);
                    
                    //Снимаем у пользователя -1 * L баллов
                    score += (-1 * level);
                    
                    //Выставляем разницу
                    scoreDelta = (-1 * level);
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
            }
            //Рыба подошла
            else if (screenState == "ryba") {
                //Если нажата клавиша влево
                //Или, нажата клавиша 4
                //Или, нажата клавиша вправо
                //Или, нажата клавиша 6
                if (keyCode == Canvas.KEY_NUM4 || keyCode == Canvas.LEFT || keyCode == -3 || keyCode == Canvas.KEY_NUM6 || keyCode == Canvas.RIGHT || keyCode == -4) {
                    //Если рыба по горизонтали
                    if (fishType == 1 || fishType == 2) {
                        //Меняем
                        if (cursorCol == fishPosA) {
                            //Первую на вторую
                            cursorCol = fishPosB;
                        }
                        
                        //Вторую на первую
                        else {
                            // Left, right, 4 and 6 all do the same thing. For a horizontal fish
                            // the cursor jumps to the other end, and from any column other than
                            // fishPosA it goes to fishPosA. For a vertical fish these keys only
                            // repaint.
                            cursorCol = fishPosA;
                        }
                    }
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
                
                //Иначе, если нажата клавиша вверх
                //Или, нажата клавиша 2
                //Или, нажата клавиша вниз
                //Или, нажата клавиша 8
                else if (keyCode == Canvas.KEY_NUM2 || keyCode == Canvas.UP || keyCode == -1 || keyCode == Canvas.KEY_NUM8 || keyCode == Canvas.DOWN || keyCode == -2) {
                    //Если рыба по вертикали
                    if (fishType == 3 || fishType == 4) {
                        //Меняем
                        if (cursorRow == (3 - fishPosA)) {
                            //Первую на вторую
                            cursorRow = (3 - fishPosB);
                        }
                        
                        //Вторую на первую
                        else {
                            // The same toggle for a vertical fish, in screen rows. The ends are 3
                            // - fishPosA and 3 - fishPosB, because fish positions count a column
                            // from the bottom.
                            cursorRow = (3 - fishPosA);
                        }
                    }
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
                
                //Иначе, если нажат центральный курсор
                //Или, нажаты 5, FIRE
                else if (keyCode == Canvas.KEY_NUM5 || keyCode == Canvas.FIRE || keyCode == -5) {
                    //Сдвигаем карты
                    PacketCodec.encodeRotation(boardData, cursorCol, cursorRow, fishType);
                    
                    //Пока курсор стоит на пустом месте
                    while (TileCodec.decodeValue(cursorCol, cursorRow, boardData) > 35) {
                        //Сдвигаем его влево
                        cursorCol--;
                    }
                    
                    //Если там закончились карты
                    if (cardsLeft <= 8) {
                        //Вызываем конец игры
                        screenState = "gameover";
                    } else {
                        //Перекидываем состояние игры на состояние перемещения курсора
                        screenState = "kursor";
                    }
                    
                    //Рисуем
                    repaint();
                }
            }
            //Конец игры
            else if (screenState == "gameover") {
                //Либо, если нажат центральный курсор
                //Или, нажаты 5, FIRE
                if (keyCode == Canvas.KEY_NUM5 || keyCode == Canvas.FIRE || keyCode == -5) {
                    //Если был проиграш
                    if (score <= 0) {
                        //Заново
                        scoreDelta = 0;
                        // Only a score of 0 or less is reset. After a win, score, level,
                        // nextLevelScore and scoreDelta keep their values, so the next deal
                        // continues toward the next picture. Setting "start" makes the next game
                        // paint deal a fresh deck and empty the hook.
                        score = 0;
                        level = 0;
                        nextLevelScore = 100;
                    }
                    
                    //Снова возвращаем поле
                    screenState = "start";
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
            }
            //Показываем фото
            else if (screenState == "girl1" || screenState == "girl2" || screenState == "girl3" || screenState == "girl4" || screenState == "girl5" || screenState == "girl6" || screenState == "girl7" || screenState == "girl8" || screenState == "girl9" || screenState == "girl10") {
                //Тока нажатие единицы
                if (keyCode == Canvas.KEY_NUM1) {
                    //Возвращаемся в игру
                    screenState = "ryba";
                    
                    //Рисуем курсор на новом месте
                    repaint();
                }
            }
        }
    }
}
