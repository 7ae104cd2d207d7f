/*
 * Lays the bits of a codeword string into a width-by-height grid of modules, one byte per module.
 * -1 means the module is not yet placed, and 0 or 1 is the placed bit. The walk in case 8 moves in
 * alternating up-right and down-left diagonal sweeps. It places each character as an eight-module
 * shape around an anchor (case 10), or as one of four corner shapes (cases 1–4) at positions set
 * by the grid size. Each single-module write goes through case 7, which wraps negative coordinates
 * and reads one bit of the character at pos. All calls go through invoke, with the selector
 * reduced modulo a value derived from FastRandomSource.getSeed().
 */
package unnamed;

import app.loader.FastRandomSource;

import java.util.Arrays;

public class QrDataPlacer {

    /**
     * Each character supplies eight bits, taken from its low byte, most significant first.
     */
    public final CharSequence text;

    /**
     * Row-major grid, so the module at (col, row) is at index row * width + col.
     */
    public final byte[] modules;

    public final int width;

    public final int height;

    public QrDataPlacer(CharSequence text, int width, int height) {
        this.text = text;
        this.width = width;
        this.height = height;
        this.modules = new byte[width * height];
        // Starting every module at -1 marks it unplaced, so the walk can tell free modules from
        // written ones.
        Arrays.fill(this.modules, (byte) -1);
    }

    private Object dispatchPattern(int selector, Object... args) {
        switch (selector % (0xdfb3eda4 ^ FastRandomSource.getSeed())) {
            // Corner shape: three bits go into the bottom row at columns 0–2, and five go down the
            // right edge near the top.
            case 1: {
                int pos = (Integer) args[0];
                int rows = this.height;
                this.invoke(194111, rows - 1, 0, pos, 1);
                int rowCount = this.height;
                this.invoke(102167, rowCount - 1, 1, pos, 2);
                this.invoke(191557, rowCount - 1, 2, pos, 3);
                int columns = this.width;
                this.invoke(171125, 0, columns - 2, pos, 4);
                this.invoke(91951, 0, columns - 1, pos, 5);
                this.invoke(204327, 1, columns - 1, pos, 6);
                this.invoke(150693, 2, columns - 1, pos, 7);
                this.invoke(240083, 3, columns - 1, pos, 8);
                return null;
            }
            case 2: {
                int pos = (Integer) args[0];
                int rows = this.height;
                this.invoke(191557, rows - 3, 0, pos, 1);
                this.invoke(127707, rows - 2, 0, pos, 2);
                this.invoke(240083, rows - 1, 0, pos, 3);
                int columns = this.width;
                this.invoke(183895, 0, columns - 4, pos, 4);
                this.invoke(94505, 0, columns - 3, pos, 5);
                this.invoke(252853, 0, columns - 2, pos, 6);
                this.invoke(234975, 0, columns - 1, pos, 7);
                this.invoke(242637, 1, columns - 1, pos, 8);
                return null;
            }
            case 3: {
                int pos = (Integer) args[0];
                this.invoke(222205, this.height - 3, 0, pos, 1);
                this.invoke(107275, this.height - 2, 0, pos, 2);
                this.invoke(15331, this.height - 1, 0, pos, 3);
                this.invoke(240083, 0, this.width - 2, pos, 4);
                this.invoke(45979, 0, this.width - 1, pos, 5);
                this.invoke(28101, 1, this.width - 1, pos, 6);
                this.invoke(102167, 2, this.width - 1, pos, 7);
                this.invoke(206881, 3, this.width - 1, pos, 8);
                return null;
            }
            case 4: {
                int pos = (Integer) args[0];
                this.invoke(114937, this.height - 1, 0, pos, 1);
                this.invoke(166017, this.height - 1, this.width - 1, pos, 2);
                this.invoke(219651, 0, this.width - 3, pos, 3);
                this.invoke(125153, 0, this.width - 2, pos, 4);
                this.invoke(171125, 0, this.width - 1, pos, 5);
                this.invoke(79181, 1, this.width - 3, pos, 6);
                this.invoke(33209, 1, this.width - 2, pos, 7);
                this.invoke(40871, 1, this.width - 1, pos, 8);
                return null;
            }
            case 5: {
                // True only for a module holding 1, not for an unplaced one (-1) or a 0.
                int col = (Integer) args[0];
                int row = (Integer) args[1];
                byte value = this.modules[row * this.width + col];
                return Boolean.valueOf(value == 1);
            }
            case 6: {
                // True once a module holds either bit, since unplaced modules stay at -1.
                int col = (Integer) args[0];
                int row = (Integer) args[1];
                byte value = this.modules[row * this.width + col];
                return Boolean.valueOf(value >= 0);
            }
            case 7: {
                int row = (Integer) args[0];
                int col = (Integer) args[1];
                int pos = (Integer) args[2];
                int bit = (Integer) args[3];
                // Negative coordinates wrap around to the opposite edge.
                if (row < 0) {
                    int rows = this.height;
                    row += rows;
                    col += 4 - (rows + 4) % 8;
                }
                if (col < 0) {
                    int columns = this.width;
                    col += columns;
                    row += 4 - (columns + 4) % 8;
                }
                // charAt throws if pos has run past the end of text.
                char ch = this.text.charAt(pos);
                // The shift binds after the subtraction, so bit 1 tests mask 0x80 and bit 8 tests
                // 0x01.
                boolean set = (ch & 1 << 8 - bit) != 0;
                this.invoke(125155, col, row, set);
                return null;
            }
            case 8: {
                // Walks the grid in alternating diagonal sweeps, placing every codeword
                // and handling the corner cases before each sweep.
                int col = 0;
                int pos = 0;
                int row = 4;
                while (true) {
                    // The four corner checks fire only at the start of a sweep, at column 0 or 2,
                    // and only for grid sizes whose width meets each check's modulus condition.
                    if (row == this.height && col == 0) {
                        this.invoke(5109, pos);
                        pos++;
                    }
                    if (row == this.height - 2 && col == 0 && this.width % 4 != 0) {
                        this.invoke(53636, pos);
                        pos++;
                    }
                    if (row == this.height - 2 && col == 0 && this.width % 8 == 4) {
                        this.invoke(71515, pos);
                        pos++;
                    }
                    if (row == this.height + 4 && col == 2 && this.width % 8 == 0) {
                        this.invoke(222202, pos);
                        pos++;
                    }
                    do {
                        // Each step moves up two rows and right two columns, and places a
                        // character only at an in-range anchor that the module check leaves free.
                        if (row < this.height && col >= 0 && !(Boolean) this.invoke(104720, col, row)) {
                            this.invoke(122602, row, col, pos);
                            pos++;
                        }
                        row -= 2;
                        col += 2;
                    } while (row >= 0 && col < this.width);
                    // Moves one row down and three columns right to start the opposite sweep.
                    row++;
                    col += 3;
                    do {
                        if (row >= 0 && col < this.width && !(Boolean) this.invoke(135368, col, row)) {
                            this.invoke(35766, row, col, pos);
                            pos++;
                        }
                        row += 2;
                        col -= 2;
                    } while (row < this.height && col >= 0);
                    // Moves three rows down and one column right for the next up-right sweep.
                    row += 3;
                    col++;
                    // The walk ends once it has passed both the last row and the last column. The
                    // bottom-right module is checked, and if the check fails, it and the module
                    // diagonally inside it are set to 1.
                    if (row >= this.height && col >= this.width) {
                        if (!(Boolean) this.invoke(183894, this.width - 1, this.height - 1)) {
                            this.invoke(150695, this.width - 1, this.height - 1, true);
                            this.invoke(168573, this.width - 2, this.height - 2, true);
                        }
                        return null;
                    }
                }
            }
            case 9: {
                // Arguments come in (col, row) order here, unlike the (row, col) order of case 7.
                int col = (Integer) args[0];
                int row = (Integer) args[1];
                int bit = ((Boolean) args[2]).booleanValue() ? 1 : 0;
                this.modules[row * this.width + col] = (byte) bit;
                return null;
            }
            case 10: {
                // Eight-module shape: two modules in row-2, three in row-1 and three in the anchor
                // row. Bit 8, the least significant, lands on the anchor itself, and any negative
                // coordinate wraps through case 7.
                int row = (Integer) args[0];
                int col = (Integer) args[1];
                int pos = (Integer) args[2];
                int twoUp = row - 2;
                int twoLeft = col - 2;
                this.invoke(2561, twoUp, twoLeft, pos, 1);
                int oneLeft = col - 1;
                this.invoke(135369, twoUp, oneLeft, pos, 2);
                int oneUp = row - 1;
                this.invoke(173679, oneUp, twoLeft, pos, 3);
                this.invoke(135369, oneUp, oneLeft, pos, 4);
                this.invoke(122599, oneUp, col, pos, 5);
                this.invoke(48533, row, twoLeft, pos, 6);
                this.invoke(53641, row, oneLeft, pos, 7);
                this.invoke(12777, row, col, pos, 8);
                return null;
            }
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return dispatchPattern(selector, args);
    }
}
