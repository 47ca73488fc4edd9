/*
 * Maps two-character tile codes to images and to numbers, and scores runs of matching tiles in a
 * grid held as one string of 9 lines of 4 tiles (72 characters). lookupImage and lookupIndex
 * decode a code with the same branches: the first returns an Image field of GameCanvas, the second
 * a number from 0 to 43, and decodeValue cuts one tile out of the grid string and passes it
 * through lookupIndex. findFish extracts the line and the column through a chosen tile and tries
 * face and colour runs in a fixed order, using the four private matchers. It writes its result
 * into static fields of GameCanvas rather than returning it. Tiles are addressed by line (offset,
 * 0..8) and depth (0..3), and depth counts from the right end of a line, so depth d is tile 3 - d.
 */
import javax.microedition.lcdui.Image;

/**
 * Holds only static methods and no fields; every value it reads or writes outside its arguments
 * lives in GameCanvas.
 */
public final class TileCodec {

    // a tile code is two characters: the first is the face, the second the colour;
    // the codes "00".."07" stand for the special tiles
    public static Image lookupImage( String code ) {
	
	// Only the first two characters are read and any further ones are ignored. A code shorter than
	// two characters makes getChars throw StringIndexOutOfBoundsException, and a null code throws
	// NullPointerException.
	final char[] chars = new char[ 2 ];
	code.getChars( 0, 2, chars, 0 );
	
	Image image = null;
	
// The colour character is tested first and picks one of four blocks ('b', 'c', 'k', 'p'); the face
// character then picks one of nine images inside it. The face '1' selects the ...10Image field, so
// every face is a single character. An unknown face in a known colour, such as "xb", falls back to
// emptyCellImage.
if ( chars[1] == 'b' ) {
if ( chars[0] == '6' ) {
image = GameCanvas.blue6Image;
} else if ( chars[0] == '7' ) {
image = GameCanvas.blue7Image;
} else if ( chars[0] == '8' ) {
image = GameCanvas.blue8Image;
} else if ( chars[0] == '9' ) {
image = GameCanvas.blue9Image;
} else if ( chars[0] == '1' ) {
image = GameCanvas.blue10Image;
} else if ( chars[0] == 'v' ) {
image = GameCanvas.blueVImage;
} else if ( chars[0] == 'd' ) {
image = GameCanvas.blueDImage;
} else if ( chars[0] == 'k' ) {
image = GameCanvas.blueKImage;
} else if ( chars[0] == 't' ) {
image = GameCanvas.blueTImage;
} else {
image = GameCanvas.emptyCellImage;
} } else if ( chars[1] == 'c' ) {
if ( chars[0] == '6' ) {
image = GameCanvas.green6Image;
} else if ( chars[0] == '7' ) {
image = GameCanvas.green7Image;
} else if ( chars[0] == '8' ) {
image = GameCanvas.green8Image;
} else if ( chars[0] == '9' ) {
image = GameCanvas.green9Image;
} else if ( chars[0] == '1' ) {
image = GameCanvas.green10Image;
} else if ( chars[0] == 'v' ) {
image = GameCanvas.greenVImage;
} else if ( chars[0] == 'd' ) {
image = GameCanvas.greenDImage;
} else if ( chars[0] == 'k' ) {
image = GameCanvas.greenKImage;
} else if ( chars[0] == 't' ) {
image = GameCanvas.greenTImage;
} else {
image = GameCanvas.emptyCellImage;
} } else if ( chars[1] == 'k' ) {
if ( chars[0] == '6' ) {
image = GameCanvas.black6Image;
} else if ( chars[0] == '7' ) {
image = GameCanvas.black7Image;
} else if ( chars[0] == '8' ) {
image = GameCanvas.black8Image;
} else if ( chars[0] == '9' ) {
image = GameCanvas.black9Image;
} else if ( chars[0] == '1' ) {
image = GameCanvas.black10Image;
} else if ( chars[0] == 'v' ) {
image = GameCanvas.blackVImage;
} else if ( chars[0] == 'd' ) {
image = GameCanvas.blackDImage;
} else if ( chars[0] == 'k' ) {
image = GameCanvas.blackKImage;
} else if ( chars[0] == 't' ) {
image = GameCanvas.blackTImage;
} else {
image = GameCanvas.emptyCellImage;
} } else if ( chars[1] == 'p' ) {
if ( chars[0] == '6' ) {
image = GameCanvas.pink6Image;
} else if ( chars[0] == '7' ) {
image = GameCanvas.pink7Image;
} else if ( chars[0] == '8' ) {
image = GameCanvas.pink8Image;
} else if ( chars[0] == '9' ) {
image = GameCanvas.pink9Image;
} else if ( chars[0] == '1' ) {
image = GameCanvas.pink10Image;
} else if ( chars[0] == 'v' ) {
image = GameCanvas.pinkVImage;
} else if ( chars[0] == 'd' ) {
image = GameCanvas.pinkDImage;
} else if ( chars[0] == 'k' ) {
image = GameCanvas.pinkKImage;
} else if ( chars[0] == 't' ) {
image = GameCanvas.pinkTImage;
} else {
image = GameCanvas.emptyCellImage;
} } else if ( chars[1] == '0' && chars[0] == '0' ) {
image = GameCanvas.emptyCellImage;
} else if ( chars[1] == '1' && chars[0] == '0' ) {
image = GameCanvas.rodViolet1Image;
} else if ( chars[1] == '2' && chars[0] == '0' ) {
image = GameCanvas.rodViolet2Image;
} else if ( chars[1] == '3' && chars[0] == '0' ) {
image = GameCanvas.rodViolet0Image;
} else if ( chars[1] == '4' && chars[0] == '0' ) {
image = GameCanvas.rodGreen1Image;
} else if ( chars[1] == '5' && chars[0] == '0' ) {
image = GameCanvas.rodGreen2Image;
} else if ( chars[1] == '6' && chars[0] == '0' ) {
image = GameCanvas.rodGreen3Image;
} else if ( chars[1] == '7' && chars[0] == '0' ) {
image = GameCanvas.rodGreen0Image;
} else {
// Any other pair, such as "08" or "zz", also falls back to emptyCellImage, so the method returns
// null only if the GameCanvas field it picks is itself null.
image = GameCanvas.emptyCellImage;
}
	return image;
    }

    /**
     * Decodes a code with the same branches as lookupImage but yields a number. The colour blocks
     * 'b', 'c', 'k', 'p' start at 0, 9, 18 and 27, and the face adds 0 to 8 in the order '6', '7',
     * '8', '9', '1', 'v', 'd', 'k', 't'. For example, "vk" gives 18 + 5 = 23 and "tp" gives 27 + 8
     * = 35. Because the indices follow the branches of lookupImage one to one, the two methods
     * must be changed together.
     */
    private static int lookupIndex( String code ) {
	
	// Same input rules as lookupImage: only the first two characters count, a shorter code throws,
	// and null throws.
	final char[] chars = new char[ 2 ];
	code.getChars( 0, 2, chars, 0 );
	
	int index = 0;
	
if ( chars[1] == 'b' ) {
if ( chars[0] == '6' ) {
index = 0;
} else if ( chars[0] == '7' ) {
index = 1;
} else if ( chars[0] == '8' ) {
index = 2;
} else if ( chars[0] == '9' ) {
index = 3;
} else if ( chars[0] == '1' ) {
index = 4;
} else if ( chars[0] == 'v' ) {
index = 5;
} else if ( chars[0] == 'd' ) {
index = 6;
} else if ( chars[0] == 'k' ) {
index = 7;
} else if ( chars[0] == 't' ) {
index = 8;
} else {
// Unknown faces give 36, the same index as "00", which matches the emptyCellImage fallback in
// lookupImage.
index = 36;
} } else if ( chars[1] == 'c' ) {
// Each colour block is nine indices wide, so 'c' continues at 9 with the same face order, 'k' at
// 18 and 'p' at 27.
if ( chars[0] == '6' ) {
index = 9;
} else if ( chars[0] == '7' ) {
index = 10;
} else if ( chars[0] == '8' ) {
index = 11;
} else if ( chars[0] == '9' ) {
index = 12;
} else if ( chars[0] == '1' ) {
index = 13;
} else if ( chars[0] == 'v' ) {
index = 14;
} else if ( chars[0] == 'd' ) {
index = 15;
} else if ( chars[0] == 'k' ) {
index = 16;
} else if ( chars[0] == 't' ) {
index = 17;
} else {
index = 36;
} } else if ( chars[1] == 'k' ) {
if ( chars[0] == '6' ) {
index = 18;
} else if ( chars[0] == '7' ) {
index = 19;
} else if ( chars[0] == '8' ) {
index = 20;
} else if ( chars[0] == '9' ) {
index = 21;
} else if ( chars[0] == '1' ) {
index = 22;
} else if ( chars[0] == 'v' ) {
index = 23;
} else if ( chars[0] == 'd' ) {
index = 24;
} else if ( chars[0] == 'k' ) {
index = 25;
} else if ( chars[0] == 't' ) {
index = 26;
} else {
index = 36;
} } else if ( chars[1] == 'p' ) {
if ( chars[0] == '6' ) {
index = 27;
} else if ( chars[0] == '7' ) {
index = 28;
} else if ( chars[0] == '8' ) {
index = 29;
} else if ( chars[0] == '9' ) {
index = 30;
} else if ( chars[0] == '1' ) {
index = 31;
} else if ( chars[0] == 'v' ) {
index = 32;
} else if ( chars[0] == 'd' ) {
index = 33;
} else if ( chars[0] == 'k' ) {
index = 34;
} else if ( chars[0] == 't' ) {
index = 35;
} else {
index = 36;
} } else if ( chars[1] == '0' && chars[0] == '0' ) {
// "00" is 36 and the special codes "01".."07" follow at 37..43, so the result always lies in
// 0..43.
index = 36;
} else if ( chars[1] == '1' && chars[0] == '0' ) {
index = 37;
} else if ( chars[1] == '2' && chars[0] == '0' ) {
index = 38;
} else if ( chars[1] == '3' && chars[0] == '0' ) {
index = 39;
} else if ( chars[1] == '4' && chars[0] == '0' ) {
index = 40;
} else if ( chars[1] == '5' && chars[0] == '0' ) {
index = 41;
} else if ( chars[1] == '6' && chars[0] == '0' ) {
index = 42;
} else if ( chars[1] == '7' && chars[0] == '0' ) {
index = 43;
} else {
// Unrecognised codes also map to 36.
index = 36;
}
	return index;
    }

    /**
     * Returns the lookupIndex of the tile at line offset and depth, where depth d is tile 3 - d of
     * that line. For offset 2 and depth 1 that is tile 2, characters 20 and 21. All 36 tiles are
     * sliced even though only one is kept, so data shorter than 72 characters throws
     * StringIndexOutOfBoundsException whatever the arguments. If offset is outside 0..8 or depth
     * is outside 0..3, no tile matches and 0 is returned, which is also the index of "6b".
     */
    public static int decodeValue( int offset, int depth, String data ) {
	
	int value = 0;
	int y = 0;
	
	String tileCode = null;
	// The tile counter runs from the left of a line while depth runs from the right, which is why
	// y is derived inside the loop.
	for (int line=0; line<9; line++) {
	for (int tile=0; tile<=3; tile++) {
	
	// Converts the tile position into a depth so it can be compared with the argument: tile 3, the
	// last in the line, is depth 0, and tile 0 is depth 3.
	y = 3 - tile;
	tileCode = data.substring( (line*4 + tile)*2 , (line*4 + tile)*2 + 2 );
	// Only one (line, y) pair can match, so value is set at most once even though the loop never
	// stops early.
	if ( (line==offset) && (y==depth) ) {
	    value = lookupIndex( tileCode );
	}
    }}
	return value;
    }

    // the grid holds 9 lines of 4 tiles; looks for runs through the tile at (offset, depth)
    // in its line and in its column and stores the result in GameCanvas
    public static void findFish( int offset, int depth, String data ) {
	
	// lineCode receives the 8 characters of line offset. columnCode collects the 2 characters of
	// tile 3 - depth from each of the 9 lines in order, giving 18 characters in which tile i of
	// the column has its face at 2i and its colour at 2i + 1.
	String lineCode = "";
	String columnCode = "";
	
	for (int line=0; line<=8; line++) {
	    
	    // Each line is 8 characters, so data needs at least 72; a shorter string throws here on
	    // the first line that runs past its end.
	    String rowCode = data.substring(line*8, line*8 + 8);
	    // If offset is outside 0..8, lineCode stays empty, but the column substring below throws
	    // before lineCode is used.
	    if (line == offset) { lineCode = rowCode; }
	    
	    for (int tile=0; tile<=3; tile++) {
		// Tile index and depth run in opposite directions: depth 0 takes the last tile of each
		// line, characters 6 and 7 of the row, and depth 3 takes characters 0 and 1.
		if ( tile == 3 - depth ) {
		    columnCode = columnCode + rowCode.substring(tile*2, tile*2 + 2);
		}
	    }
	}
	
	// The examined tile is read back from the column at its line position, so it is the same tile
	// as in the line at position 3 - depth. An offset outside 0..8 makes this substring throw, and
	// so does a depth outside 0..3, because columnCode is then empty.
	String fishCode = columnCode.substring(offset*2, offset*2 + 2);
	
	// fishChars[0] is the tile's face and fishChars[1] its colour; the line and column arrays keep
	// the string layout, with faces at even and colours at odd indices.
	char[] fishChars = new char[2]; fishCode.getChars( 0, 2, fishChars, 0 );
	// columnCode has 18 characters only when depth is 0..3 and data holds 9 full lines, and the
	// column matchers index up to 17.
	char[] columnChars = new char[18]; columnCode.getChars( 0, 18, columnChars, 0 );
	char[] lineChars = new char[8]; lineCode.getChars( 0, 8, lineChars, 0 );
	
	// 9 marks "no run" in both bounds because it lies outside every valid position. Once a run is
	// found, x1 and x2 hold its inclusive ends: tile positions 0..3 when fishType is 4 or 3 (a
	// line run), or line indices 0..8 when fishType is 2 or 1 (a column run).
	int x1=9, x2=9;
	// fishType ranks the kind of run: 4 is face in line, 3 colour in line, 2 face in column, 1
	// colour in column, and 0 none. The four blocks below run in that order, and each later block
	// runs only while fishType is still 0, so the first kind found wins and scores are not
	// compared across kinds.
	int fishType = 0;
	int scoreDelta = 0;
	
	// y is the tile's position in its line, 0..3, and a line window is tried only if it contains
	// y.
	int y = 3 - depth;
	
	// same face along the line
	if ( y == 0 ) {
	// At position 0 only windows that start at 0 can contain the tile: the whole line (20 points)
	// is tried first, then tiles 0..2 (10 points).
	if (sameFaceInLine(fishChars, lineChars, 0, 3)) { x1=0; x2=3; fishType=4; scoreDelta=20; }
	else if (sameFaceInLine(fishChars, lineChars, 0, 2)) { x1=0; x2=2; fishType=4; scoreDelta=10; }
	} if ( y == 1 ) {
	// Positions 1 and 2 lie in all three windows the line matcher supports, so their blocks test
	// the same list. A full line scores 20 and either three-tile window scores 10.
	if (sameFaceInLine(fishChars, lineChars, 0, 3)) { x1=0; x2=3; fishType=4; scoreDelta=20; }
	else if (sameFaceInLine(fishChars, lineChars, 0, 2)) { x1=0; x2=2; fishType=4; scoreDelta=10; }
	else if (sameFaceInLine(fishChars, lineChars, 1, 3)) { x1=1; x2=3; fishType=4; scoreDelta=10; }
	} if ( y == 2 ) {
	if (sameFaceInLine(fishChars, lineChars, 0, 3)) { x1=0; x2=3; fishType=4; scoreDelta=20; }
	else if (sameFaceInLine(fishChars, lineChars, 0, 2)) { x1=0; x2=2; fishType=4; scoreDelta=10; }
	else if (sameFaceInLine(fishChars, lineChars, 1, 3)) { x1=1; x2=3; fishType=4; scoreDelta=10; }
	} if ( y == 3 ) {
	// Position 3 can only be in the full line or in tiles 1..3.
	if (sameFaceInLine(fishChars, lineChars, 0, 3)) { x1=0; x2=3; fishType=4; scoreDelta=20; }
	else if (sameFaceInLine(fishChars, lineChars, 1, 3)) { x1=1; x2=3; fishType=4; scoreDelta=10; }
	}
	
	// same colour along the line
	if ( fishType == 0 ) {
	// Uses the same windows as the face checks at half the score: 10 for a full line and 5 for
	// three tiles. Example: the line "6b7b8b9c" with the tile at y = 0 has no face run, fails the
	// full colour line on the final 'c', and matches 0..2, giving x1 = 0, x2 = 2, fishType 3 and a
	// score of 5.
	if ( y == 0 ) {
	if (sameColorInLine(fishChars, lineChars, 0, 3)) { x1=0; x2=3; fishType=3; scoreDelta=10; }
	else if (sameColorInLine(fishChars, lineChars, 0, 2)) { x1=0; x2=2; fishType=3; scoreDelta=5; }
	} if ( y == 1 ) {
	if (sameColorInLine(fishChars, lineChars, 0, 3)) { x1=0; x2=3; fishType=3; scoreDelta=10; }
	else if (sameColorInLine(fishChars, lineChars, 0, 2)) { x1=0; x2=2; fishType=3; scoreDelta=5; }
	else if (sameColorInLine(fishChars, lineChars, 1, 3)) { x1=1; x2=3; fishType=3; scoreDelta=5; }
	} if ( y == 2 ) {
	if (sameColorInLine(fishChars, lineChars, 0, 3)) { x1=0; x2=3; fishType=3; scoreDelta=10; }
	else if (sameColorInLine(fishChars, lineChars, 0, 2)) { x1=0; x2=2; fishType=3; scoreDelta=5; }
	else if (sameColorInLine(fishChars, lineChars, 1, 3)) { x1=1; x2=3; fishType=3; scoreDelta=5; }
	} if ( y == 3 ) {
	if (sameColorInLine(fishChars, lineChars, 0, 3)) { x1=0; x2=3; fishType=3; scoreDelta=10; }
	else if (sameColorInLine(fishChars, lineChars, 1, 3)) { x1=1; x2=3; fishType=3; scoreDelta=5; }
	}
	}
	
	// same face along the column
	if ( fishType == 0 ) {
	// Column windows are 3 or 4 tiles long and must contain line offset. For each offset they are
	// listed by start, the longer window first, and the first match wins. A 4-tile run scores 6
	// and a 3-tile run scores 3; for offset 0 only windows that start at 0 qualify.
	if ( offset == 0 ) {
	if (sameFaceInColumn(fishChars, columnChars, 0, 3)) { x1=0; x2=3; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 0, 2)) { x1=0; x2=2; fishType=2; scoreDelta=3; }
	} if ( offset == 1 ) {
	if (sameFaceInColumn(fishChars, columnChars, 0, 3)) { x1=0; x2=3; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 0, 2)) { x1=0; x2=2; fishType=2; scoreDelta=3; }
	else if (sameFaceInColumn(fishChars, columnChars, 1, 4)) { x1=1; x2=4; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 1, 3)) { x1=1; x2=3; fishType=2; scoreDelta=3; }
	} if ( offset == 2 ) {
	// Offset 2 is the first position with windows from three different starts: 0..3 and 0..2, then
	// 1..4 and 1..3, then 2..5 and 2..4.
	if (sameFaceInColumn(fishChars, columnChars, 0, 3)) { x1=0; x2=3; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 0, 2)) { x1=0; x2=2; fishType=2; scoreDelta=3; }
	else if (sameFaceInColumn(fishChars, columnChars, 1, 4)) { x1=1; x2=4; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 1, 3)) { x1=1; x2=3; fishType=2; scoreDelta=3; }
	else if (sameFaceInColumn(fishChars, columnChars, 2, 5)) { x1=2; x2=5; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 2, 4)) { x1=2; x2=4; fishType=2; scoreDelta=3; }
	} if ( offset == 3 ) {
	if (sameFaceInColumn(fishChars, columnChars, 0, 3)) { x1=0; x2=3; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 1, 4)) { x1=1; x2=4; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 1, 3)) { x1=1; x2=3; fishType=2; scoreDelta=3; }
	else if (sameFaceInColumn(fishChars, columnChars, 2, 5)) { x1=2; x2=5; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 2, 4)) { x1=2; x2=4; fishType=2; scoreDelta=3; }
	else if (sameFaceInColumn(fishChars, columnChars, 3, 6)) { x1=3; x2=6; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 3, 5)) { x1=3; x2=5; fishType=2; scoreDelta=3; }
	} if ( offset == 4 ) {
	// From offset 4 on, windows that start at 0 no longer contain the tile, so the list begins at
	// the first window that does, here 1..4.
	if (sameFaceInColumn(fishChars, columnChars, 1, 4)) { x1=1; x2=4; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 2, 5)) { x1=2; x2=5; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 2, 4)) { x1=2; x2=4; fishType=2; scoreDelta=3; }
	else if (sameFaceInColumn(fishChars, columnChars, 3, 6)) { x1=3; x2=6; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 3, 5)) { x1=3; x2=5; fishType=2; scoreDelta=3; }
	else if (sameFaceInColumn(fishChars, columnChars, 4, 7)) { x1=4; x2=7; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 4, 6)) { x1=4; x2=6; fishType=2; scoreDelta=3; }
	} if ( offset == 5 ) {
	if (sameFaceInColumn(fishChars, columnChars, 2, 5)) { x1=2; x2=5; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 3, 6)) { x1=3; x2=6; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 3, 5)) { x1=3; x2=5; fishType=2; scoreDelta=3; }
	else if (sameFaceInColumn(fishChars, columnChars, 4, 7)) { x1=4; x2=7; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 4, 6)) { x1=4; x2=6; fishType=2; scoreDelta=3; }
	else if (sameFaceInColumn(fishChars, columnChars, 5, 8)) { x1=5; x2=8; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 5, 7)) { x1=5; x2=7; fishType=2; scoreDelta=3; }
	} if ( offset == 6 ) {
	if (sameFaceInColumn(fishChars, columnChars, 3, 6)) { x1=3; x2=6; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 4, 7)) { x1=4; x2=7; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 4, 6)) { x1=4; x2=6; fishType=2; scoreDelta=3; }
	else if (sameFaceInColumn(fishChars, columnChars, 5, 8)) { x1=5; x2=8; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 5, 7)) { x1=5; x2=7; fishType=2; scoreDelta=3; }
	else if (sameFaceInColumn(fishChars, columnChars, 6, 8)) { x1=6; x2=8; fishType=2; scoreDelta=3; }
	} if ( offset == 7 ) {
	if (sameFaceInColumn(fishChars, columnChars, 4, 7)) { x1=4; x2=7; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 5, 8)) { x1=5; x2=8; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 5, 7)) { x1=5; x2=7; fishType=2; scoreDelta=3; }
	else if (sameFaceInColumn(fishChars, columnChars, 6, 8)) { x1=6; x2=8; fishType=2; scoreDelta=3; }
	} if ( offset == 8 ) {
	// At the last line only 5..8 and 6..8 contain the tile.
	if (sameFaceInColumn(fishChars, columnChars, 5, 8)) { x1=5; x2=8; fishType=2; scoreDelta=6; }
	else if (sameFaceInColumn(fishChars, columnChars, 6, 8)) { x1=6; x2=8; fishType=2; scoreDelta=3; }
	}
	}
	
	// same colour along the column
	if ( fishType == 0 ) {
	// A colour run along the column may be 3 to 9 tiles long and scores its length minus 2, which
	// is x2 - x1 - 1: the whole column 0..8 gives 7 and a three-tile window gives 1. For each
	// offset, every window of at least 3 tiles that contains it is listed, ordered by start and
	// then longest first.
	if ( offset == 0 ) {
	if (sameColorInColumn(fishChars, columnChars, 0, 8)) { x1=0; x2=8; fishType=1; scoreDelta=7; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 7)) { x1=0; x2=7; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 6)) { x1=0; x2=6; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 5)) { x1=0; x2=5; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 4)) { x1=0; x2=4; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 3)) { x1=0; x2=3; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 2)) { x1=0; x2=2; fishType=1; scoreDelta=1; }
	} if ( offset == 1 ) {
	// For offset 1, windows may start at 0 or 1; a window starting at 1 is tried only after every
	// window from 0, down to 0..2, has failed.
	if (sameColorInColumn(fishChars, columnChars, 0, 8)) { x1=0; x2=8; fishType=1; scoreDelta=7; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 7)) { x1=0; x2=7; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 6)) { x1=0; x2=6; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 5)) { x1=0; x2=5; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 4)) { x1=0; x2=4; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 3)) { x1=0; x2=3; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 2)) { x1=0; x2=2; fishType=1; scoreDelta=1; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 8)) { x1=1; x2=8; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 7)) { x1=1; x2=7; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 6)) { x1=1; x2=6; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 5)) { x1=1; x2=5; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 4)) { x1=1; x2=4; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 3)) { x1=1; x2=3; fishType=1; scoreDelta=1; }
	} if ( offset == 2 ) {
	if (sameColorInColumn(fishChars, columnChars, 0, 8)) { x1=0; x2=8; fishType=1; scoreDelta=7; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 7)) { x1=0; x2=7; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 6)) { x1=0; x2=6; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 5)) { x1=0; x2=5; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 4)) { x1=0; x2=4; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 3)) { x1=0; x2=3; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 2)) { x1=0; x2=2; fishType=1; scoreDelta=1; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 8)) { x1=1; x2=8; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 7)) { x1=1; x2=7; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 6)) { x1=1; x2=6; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 5)) { x1=1; x2=5; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 4)) { x1=1; x2=4; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 3)) { x1=1; x2=3; fishType=1; scoreDelta=1; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 8)) { x1=2; x2=8; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 7)) { x1=2; x2=7; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 6)) { x1=2; x2=6; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 5)) { x1=2; x2=5; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 4)) { x1=2; x2=4; fishType=1; scoreDelta=1; }
	} if ( offset == 3 ) {
	if (sameColorInColumn(fishChars, columnChars, 0, 8)) { x1=0; x2=8; fishType=1; scoreDelta=7; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 7)) { x1=0; x2=7; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 6)) { x1=0; x2=6; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 5)) { x1=0; x2=5; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 4)) { x1=0; x2=4; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 3)) { x1=0; x2=3; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 8)) { x1=1; x2=8; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 7)) { x1=1; x2=7; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 6)) { x1=1; x2=6; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 5)) { x1=1; x2=5; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 4)) { x1=1; x2=4; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 3)) { x1=1; x2=3; fishType=1; scoreDelta=1; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 8)) { x1=2; x2=8; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 7)) { x1=2; x2=7; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 6)) { x1=2; x2=6; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 5)) { x1=2; x2=5; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 4)) { x1=2; x2=4; fishType=1; scoreDelta=1; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 8)) { x1=3; x2=8; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 7)) { x1=3; x2=7; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 6)) { x1=3; x2=6; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 5)) { x1=3; x2=5; fishType=1; scoreDelta=1; }
	} if ( offset == 4 ) {
	if (sameColorInColumn(fishChars, columnChars, 0, 8)) { x1=0; x2=8; fishType=1; scoreDelta=7; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 7)) { x1=0; x2=7; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 6)) { x1=0; x2=6; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 5)) { x1=0; x2=5; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 4)) { x1=0; x2=4; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 8)) { x1=1; x2=8; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 7)) { x1=1; x2=7; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 6)) { x1=1; x2=6; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 5)) { x1=1; x2=5; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 4)) { x1=1; x2=4; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 8)) { x1=2; x2=8; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 7)) { x1=2; x2=7; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 6)) { x1=2; x2=6; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 5)) { x1=2; x2=5; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 4)) { x1=2; x2=4; fishType=1; scoreDelta=1; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 8)) { x1=3; x2=8; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 7)) { x1=3; x2=7; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 6)) { x1=3; x2=6; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 5)) { x1=3; x2=5; fishType=1; scoreDelta=1; }
	else if (sameColorInColumn(fishChars, columnChars, 4, 8)) { x1=4; x2=8; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 4, 7)) { x1=4; x2=7; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 4, 6)) { x1=4; x2=6; fishType=1; scoreDelta=1; }
	} if ( offset == 5 ) {
	if (sameColorInColumn(fishChars, columnChars, 0, 8)) { x1=0; x2=8; fishType=1; scoreDelta=7; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 7)) { x1=0; x2=7; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 6)) { x1=0; x2=6; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 5)) { x1=0; x2=5; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 8)) { x1=1; x2=8; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 7)) { x1=1; x2=7; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 6)) { x1=1; x2=6; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 5)) { x1=1; x2=5; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 8)) { x1=2; x2=8; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 7)) { x1=2; x2=7; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 6)) { x1=2; x2=6; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 5)) { x1=2; x2=5; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 8)) { x1=3; x2=8; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 7)) { x1=3; x2=7; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 6)) { x1=3; x2=6; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 5)) { x1=3; x2=5; fishType=1; scoreDelta=1; }
	else if (sameColorInColumn(fishChars, columnChars, 4, 8)) { x1=4; x2=8; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 4, 7)) { x1=4; x2=7; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 4, 6)) { x1=4; x2=6; fishType=1; scoreDelta=1; }
	else if (sameColorInColumn(fishChars, columnChars, 5, 8)) { x1=5; x2=8; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 5, 7)) { x1=5; x2=7; fishType=1; scoreDelta=1; }
	} if ( offset == 6 ) {
	// At offset 6 the ends run from 8 down to 6 for starts 0 to 4, followed by 5..8, 5..7 and
	// 6..8.
	if (sameColorInColumn(fishChars, columnChars, 0, 8)) { x1=0; x2=8; fishType=1; scoreDelta=7; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 7)) { x1=0; x2=7; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 6)) { x1=0; x2=6; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 8)) { x1=1; x2=8; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 7)) { x1=1; x2=7; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 6)) { x1=1; x2=6; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 8)) { x1=2; x2=8; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 7)) { x1=2; x2=7; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 6)) { x1=2; x2=6; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 8)) { x1=3; x2=8; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 7)) { x1=3; x2=7; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 6)) { x1=3; x2=6; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 4, 8)) { x1=4; x2=8; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 4, 7)) { x1=4; x2=7; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 4, 6)) { x1=4; x2=6; fishType=1; scoreDelta=1; }
	else if (sameColorInColumn(fishChars, columnChars, 5, 8)) { x1=5; x2=8; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 5, 7)) { x1=5; x2=7; fishType=1; scoreDelta=1; }
	else if (sameColorInColumn(fishChars, columnChars, 6, 8)) { x1=6; x2=8; fishType=1; scoreDelta=1; }
	} if ( offset == 7 ) {
	// At offset 7 a window must end at 7 or 8, so each start from 0 to 5 tries the end 8 and then
	// 7, and start 6 tries only 6..8.
	if (sameColorInColumn(fishChars, columnChars, 0, 8)) { x1=0; x2=8; fishType=1; scoreDelta=7; }
	else if (sameColorInColumn(fishChars, columnChars, 0, 7)) { x1=0; x2=7; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 8)) { x1=1; x2=8; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 7)) { x1=1; x2=7; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 8)) { x1=2; x2=8; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 7)) { x1=2; x2=7; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 8)) { x1=3; x2=8; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 7)) { x1=3; x2=7; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 4, 8)) { x1=4; x2=8; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 4, 7)) { x1=4; x2=7; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 5, 8)) { x1=5; x2=8; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 5, 7)) { x1=5; x2=7; fishType=1; scoreDelta=1; }
	else if (sameColorInColumn(fishChars, columnChars, 6, 8)) { x1=6; x2=8; fishType=1; scoreDelta=1; }
	} if ( offset == 8 ) {
	// At the last line every window ends at 8, so only the start varies, from the whole column (7)
	// down to 6..8 (1).
	if (sameColorInColumn(fishChars, columnChars, 0, 8)) { x1=0; x2=8; fishType=1; scoreDelta=7; }
	else if (sameColorInColumn(fishChars, columnChars, 1, 8)) { x1=1; x2=8; fishType=1; scoreDelta=6; }
	else if (sameColorInColumn(fishChars, columnChars, 2, 8)) { x1=2; x2=8; fishType=1; scoreDelta=5; }
	else if (sameColorInColumn(fishChars, columnChars, 3, 8)) { x1=3; x2=8; fishType=1; scoreDelta=4; }
	else if (sameColorInColumn(fishChars, columnChars, 4, 8)) { x1=4; x2=8; fishType=1; scoreDelta=3; }
	else if (sameColorInColumn(fishChars, columnChars, 5, 8)) { x1=5; x2=8; fishType=1; scoreDelta=2; }
	else if (sameColorInColumn(fishChars, columnChars, 6, 8)) { x1=6; x2=8; fishType=1; scoreDelta=1; }
	}
	}
	
	// no run found
	if ( scoreDelta == 0 ) { scoreDelta=-5; }
	
	// Every run found sets a positive scoreDelta, so 0 here means no run and turns into the -5
	// penalty; with no run the stored result is x1 = x2 = 9, fishType 0 and scoreDelta -5. The
	// results go to static fields of GameCanvas instead of a return value, so a caller must read
	// them after this call and before another call overwrites them.
	GameCanvas.fishPosA = x1; GameCanvas.fishPosB = x2; GameCanvas.fishType=fishType; GameCanvas.scoreDelta=scoreDelta;
    }

    /**
     * Tests whether every tile in line positions from..to has the face fishChars[0], reading the
     * face characters at even indices 2i of lineChars. Only the windows (0,3), (0,2) and (1,3) are
     * recognised; any other pair returns false. Because only characters are compared, the codes
     * "00".."07" all have face '0' and can form runs with one another, empty cells included.
     */
    private static boolean sameFaceInLine( char[] fishChars, char[] lineChars, int from, int to ) {
	boolean same = false;
	if ( from == 0 && to == 3 && lineChars[0] == fishChars[0] && lineChars[2] == fishChars[0] && lineChars[4] == fishChars[0] && lineChars[6] == fishChars[0] ) { same = true; }
	if ( from == 0 && to == 2 && lineChars[0] == fishChars[0] && lineChars[2] == fishChars[0] && lineChars[4] == fishChars[0] ) { same = true; }
	if ( from == 1 && to == 3 && lineChars[2] == fishChars[0] && lineChars[4] == fishChars[0] && lineChars[6] == fishChars[0] ) { same = true; }
	return same;
    }

    /**
     * Colour counterpart of sameFaceInLine: it uses the same three windows but compares the odd
     * indices 2i + 1 with fishChars[1]; any other pair returns false.
     */
    private static boolean sameColorInLine( char[] fishChars, char[] lineChars, int from, int to ) {
	boolean same = false;
	if ( from == 0 && to == 3 && lineChars[1] == fishChars[1] && lineChars[3] == fishChars[1] && lineChars[5] == fishChars[1] && lineChars[7] == fishChars[1] ) { same = true; }
	if ( from == 0 && to == 2 && lineChars[1] == fishChars[1] && lineChars[3] == fishChars[1] && lineChars[5] == fishChars[1] ) { same = true; }
	if ( from == 1 && to == 3 && lineChars[3] == fishChars[1] && lineChars[5] == fishChars[1] && lineChars[7] == fishChars[1] ) { same = true; }
	return same;
    }

    /**
     * Checks column windows of 3 or 4 tiles by comparing the face character columnChars[2i] of
     * each tile i in from..to with fishChars[0]; for (2,5) the indices 4, 6, 8 and 10 are checked.
     * The thirteen recognised pairs are the ones findFish asks for, and any other pair returns
     * false.
     */
    private static boolean sameFaceInColumn( char[] fishChars, char[] columnChars, int from, int to ) {
	boolean same = false;
	if ( from == 0 && to == 3 && columnChars[0] == fishChars[0] && columnChars[2] == fishChars[0] && columnChars[4] == fishChars[0] && columnChars[6] == fishChars[0] ) { same = true; }
	if ( from == 0 && to == 2 && columnChars[0] == fishChars[0] && columnChars[2] == fishChars[0] && columnChars[4] == fishChars[0] ) { same = true; }
	if ( from == 1 && to == 4 && columnChars[2] == fishChars[0] && columnChars[4] == fishChars[0] && columnChars[6] == fishChars[0] && columnChars[8] == fishChars[0] ) { same = true; }
	if ( from == 1 && to == 3 && columnChars[2] == fishChars[0] && columnChars[4] == fishChars[0] && columnChars[6] == fishChars[0] ) { same = true; }
	if ( from == 2 && to == 5 && columnChars[4] == fishChars[0] && columnChars[6] == fishChars[0] && columnChars[8] == fishChars[0] && columnChars[10] == fishChars[0] ) { same = true; }
	if ( from == 2 && to == 4 && columnChars[4] == fishChars[0] && columnChars[6] == fishChars[0] && columnChars[8] == fishChars[0] ) { same = true; }
	if ( from == 3 && to == 6 && columnChars[6] == fishChars[0] && columnChars[8] == fishChars[0] && columnChars[10] == fishChars[0] && columnChars[12] == fishChars[0] ) { same = true; }
	if ( from == 3 && to == 5 && columnChars[6] == fishChars[0] && columnChars[8] == fishChars[0] && columnChars[10] == fishChars[0] ) { same = true; }
	if ( from == 4 && to == 7 && columnChars[8] == fishChars[0] && columnChars[10] == fishChars[0] && columnChars[12] == fishChars[0] && columnChars[14] == fishChars[0] ) { same = true; }
	if ( from == 4 && to == 6 && columnChars[8] == fishChars[0] && columnChars[10] == fishChars[0] && columnChars[12] == fishChars[0] ) { same = true; }
	if ( from == 5 && to == 8 && columnChars[10] == fishChars[0] && columnChars[12] == fishChars[0] && columnChars[14] == fishChars[0] && columnChars[16] == fishChars[0] ) { same = true; }
	if ( from == 5 && to == 7 && columnChars[10] == fishChars[0] && columnChars[12] == fishChars[0] && columnChars[14] == fishChars[0] ) { same = true; }
	if ( from == 6 && to == 8 && columnChars[12] == fishChars[0] && columnChars[14] == fishChars[0] && columnChars[16] == fishChars[0] ) { same = true; }
	return same;
    }

    /**
     * Accepts every window from..to with to - from >= 2 and to <= 8, 28 pairs in all, and checks
     * the colour character columnChars[2i + 1] of each tile i in the window against c; for (3,6)
     * that is indices 7, 9, 11 and 13. The branches are chained with else, so at most one window
     * is tested, and an unsupported pair leaves the result false.
     */
    private static boolean sameColorInColumn( char[] fishChars, char[] columnChars, int from, int to ) {
	boolean same = false;
	// Only the tile's colour is used here; its face plays no part in colour runs.
	char c = fishChars[1];
	if ( from == 0 && to == 8 ) {
	if ( columnChars[1] == c && columnChars[3] == c && columnChars[5] == c && columnChars[7] == c && columnChars[9] == c && columnChars[11] == c && columnChars[13] == c && columnChars[15] == c && columnChars[17] == c ) { same = true; }
	} else if ( from == 0 && to == 7 ) {
	if ( columnChars[1] == c && columnChars[3] == c && columnChars[5] == c && columnChars[7] == c && columnChars[9] == c && columnChars[11] == c && columnChars[13] == c && columnChars[15] == c ) { same = true; }
	} else if ( from == 0 && to == 6 ) {
	if ( columnChars[1] == c && columnChars[3] == c && columnChars[5] == c && columnChars[7] == c && columnChars[9] == c && columnChars[11] == c && columnChars[13] == c ) { same = true; }
	} else if ( from == 0 && to == 5 ) {
	if ( columnChars[1] == c && columnChars[3] == c && columnChars[5] == c && columnChars[7] == c && columnChars[9] == c && columnChars[11] == c ) { same = true; }
	} else if ( from == 0 && to == 4 ) {
	if ( columnChars[1] == c && columnChars[3] == c && columnChars[5] == c && columnChars[7] == c && columnChars[9] == c ) { same = true; }
	} else if ( from == 0 && to == 3 ) {
	if ( columnChars[1] == c && columnChars[3] == c && columnChars[5] == c && columnChars[7] == c ) { same = true; }
	} else if ( from == 0 && to == 2 ) {
	if ( columnChars[1] == c && columnChars[3] == c && columnChars[5] == c ) { same = true; }
	} else if ( from == 1 && to == 8 ) {
	if ( columnChars[3] == c && columnChars[5] == c && columnChars[7] == c && columnChars[9] == c && columnChars[11] == c && columnChars[13] == c && columnChars[15] == c && columnChars[17] == c ) { same = true; }
	} else if ( from == 1 && to == 7 ) {
	if ( columnChars[3] == c && columnChars[5] == c && columnChars[7] == c && columnChars[9] == c && columnChars[11] == c && columnChars[13] == c && columnChars[15] == c ) { same = true; }
	} else if ( from == 1 && to == 6 ) {
	if ( columnChars[3] == c && columnChars[5] == c && columnChars[7] == c && columnChars[9] == c && columnChars[11] == c && columnChars[13] == c ) { same = true; }
	} else if ( from == 1 && to == 5 ) {
	if ( columnChars[3] == c && columnChars[5] == c && columnChars[7] == c && columnChars[9] == c && columnChars[11] == c ) { same = true; }
	} else if ( from == 1 && to == 4 ) {
	if ( columnChars[3] == c && columnChars[5] == c && columnChars[7] == c && columnChars[9] == c ) { same = true; }
	} else if ( from == 1 && to == 3 ) {
	if ( columnChars[3] == c && columnChars[5] == c && columnChars[7] == c ) { same = true; }
	} else if ( from == 2 && to == 8 ) {
	if ( columnChars[5] == c && columnChars[7] == c && columnChars[9] == c && columnChars[11] == c && columnChars[13] == c && columnChars[15] == c && columnChars[17] == c ) { same = true; }
	} else if ( from == 2 && to == 7 ) {
	if ( columnChars[5] == c && columnChars[7] == c && columnChars[9] == c && columnChars[11] == c && columnChars[13] == c && columnChars[15] == c ) { same = true; }
	} else if ( from == 2 && to == 6 ) {
	if ( columnChars[5] == c && columnChars[7] == c && columnChars[9] == c && columnChars[11] == c && columnChars[13] == c ) { same = true; }
	} else if ( from == 2 && to == 5 ) {
	if ( columnChars[5] == c && columnChars[7] == c && columnChars[9] == c && columnChars[11] == c ) { same = true; }
	} else if ( from == 2 && to == 4 ) {
	if ( columnChars[5] == c && columnChars[7] == c && columnChars[9] == c ) { same = true; }
	} else if ( from == 3 && to == 8 ) {
	if ( columnChars[7] == c && columnChars[9] == c && columnChars[11] == c && columnChars[13] == c && columnChars[15] == c && columnChars[17] == c ) { same = true; }
	} else if ( from == 3 && to == 7 ) {
	if ( columnChars[7] == c && columnChars[9] == c && columnChars[11] == c && columnChars[13] == c && columnChars[15] == c ) { same = true; }
	} else if ( from == 3 && to == 6 ) {
	if ( columnChars[7] == c && columnChars[9] == c && columnChars[11] == c && columnChars[13] == c ) { same = true; }
	} else if ( from == 3 && to == 5 ) {
	if ( columnChars[7] == c && columnChars[9] == c && columnChars[11] == c ) { same = true; }
	} else if ( from == 4 && to == 8 ) {
	if ( columnChars[9] == c && columnChars[11] == c && columnChars[13] == c && columnChars[15] == c && columnChars[17] == c ) { same = true; }
	} else if ( from == 4 && to == 7 ) {
	if ( columnChars[9] == c && columnChars[11] == c && columnChars[13] == c && columnChars[15] == c ) { same = true; }
	} else if ( from == 4 && to == 6 ) {
	if ( columnChars[9] == c && columnChars[11] == c && columnChars[13] == c ) { same = true; }
	} else if ( from == 5 && to == 8 ) {
	if ( columnChars[11] == c && columnChars[13] == c && columnChars[15] == c && columnChars[17] == c ) { same = true; }
	} else if ( from == 5 && to == 7 ) {
	if ( columnChars[11] == c && columnChars[13] == c && columnChars[15] == c ) { same = true; }
	} else if ( from == 6 && to == 8 && columnChars[13] == c && columnChars[15] == c && columnChars[17] == c ) {
	same = true;
	}
	return same;
    }
}
