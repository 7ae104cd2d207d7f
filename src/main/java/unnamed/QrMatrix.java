/*
 * Lays the bits of the characters of text into a width-by-height grid of modules, stored row-major
 * in a byte array, where -1 marks an unfilled cell, 0 a cleared one and 1 a set one. The fill
 * routine walks the grid in alternating diagonal sweeps. It hands each codeword index either to an
 * eight-bit block placer or, at four special start positions, to one of four corner placers, and
 * these place single bits through placeFormatBit. Every helper call re-enters the private
 * dispatch, which picks a branch by index modulo a runtime value.
 */
package unnamed;

import app.integrity.Entropy;
import java.util.Arrays;

public class QrMatrix {
    public final CharSequence text;
    public final int width;
    public final int height;

    public final byte[] modules;

    public QrMatrix(CharSequence charSequence, int i, int i2) {
        this.text = charSequence;
        this.width = i;
        this.height = i2;

        this.modules = new byte[width * height];

        // -1 means not yet placed; the occupancy check counts any value of 0 or more as placed.
        Arrays.fill(modules, (byte) -1);
    }

    // Routes each call by its index modulo a runtime key.
    private Object dispatch(int index, Object... args) {
        switch (index % (0x5eca1f1a ^ Entropy.lazyHash())) {
            case 5:
                int _y = (int) args[1];
                int _x = (int) args[0];

                // The cell index is second argument * width + first argument; for width 10,
                // arguments (3, 2) read cell 23.
                return modules[_y * width + _x] == 1;
            case 6:
                _y = (int) args[1];
                _x = (int) args[0];
                // True once a cell has been written with 0 or 1; untouched cells still hold -1.
                return modules[_y * width + _x] >= 0;
            case 7:
                _y = (int) args[1];
                _x = (int) args[0];
                int charIndex = (int) args[2];
                int bit = (int) args[3];

                // A negative first coordinate wraps by adding height and shifts the second
                // coordinate by 4 - (height + 4) % 8; with height 10 the shift is 4 - 6 = -2.
                if (_x < 0) {
                    _x += height;
                    _y += 4 - (height + 4) % 8;
                }

                // Likewise, a negative second coordinate wraps by adding width and shifts the
                // first by 4 - (width + 4) % 8; with width 12 the shift is 4 - 0 = 4.
                if (_y < 0) {
                    _y += width;
                    _x += 4 - (width + 4) % 8;
                }

                // Bit 1 tests the mask 1 << 7 = 128 and bit 8 tests 1, so bits run most
                // significant first within the character's low eight bits; charAt throws if the
                // codeword index runs past the text.
                setModule(_y, _x, (text.charAt(charIndex) & (1 << (8 - bit))) != 0);

                break;
            case 8:
                // i counts the codewords placed so far and is also the index into text; each
                // placer call uses up one index.
                int i = 0;
                int row = 4;
                int col = 0;

                while (true) {
                    // The corner placers fire only when a sweep starts at these exact positions,
                    // which depend on height and on width modulo 4 or 8.
                    if (row == height && col == 0) {
                        placeCornerTopLeft(i++);
                    }

                    if (row == height - 2 && col == 0 && (width % 4 != 0)) {
                        placeCornerTopRight(i++);
                    }

                    if (row == height - 2 && col == 0 && (width % 8 == 4)) {
                        placeCornerBottomLeft(i++);
                    }

                    if (row == height + 4 && col == 2 && (width % 8 == 0)) {
                        placeCornerExtra(i++);
                    }

                    // Up-right diagonal: each step moves two rows up and two columns right, and
                    // places a block at any in-range cell for which isUnset is false; it stops
                    // once row goes negative or col reaches width.
                    do {
                        if (row < height && col >= 0 && !isUnset(col, row)) {
                            placeDataBlock(row, col, i++);
                        }

                        row -= 2;
                        col += 2;
                    } while (row >= 0 && col < width);

                    // Steps from the end of one diagonal to the start of the next, one row down
                    // and three columns right, before the sweep turns back.
                    row++;
                    col += 3;

                    // Down-left diagonal, mirroring the first sweep: it moves two rows down and
                    // two columns left each step.
                    do {
                        if (row >= 0 && col < width && !isUnset(col, row)) {
                            placeDataBlock(row, col, i++);
                        }

                        row += 2;
                        col -= 2;
                    } while (row < height && col >= 0);

                    row += 3;
                    col++;

                    // The outer loop ends only after row and col have both run past the grid.
                    if (row >= height && col >= width) {
                        break;
                    }
                }

                // When isUnset is false for the bottom-right cell, two diagonal cells ending there
                // are set to 1 as a fixed pattern.
                if (!isUnset(width - 1, height - 1)) {
                    setModule(width - 1, height - 1, true);
                    setModule(width - 2, height - 2, true);
                }

                break;
            case 9:
                _y = (int) args[1];
                _x = (int) args[0];

                var set = (boolean) args[2];

                // Stores 1 or 0, so the cell no longer reads as -1 and counts as placed.
                modules[_y * width + _x] = (byte) (set ? 1 : 0);

                break;
            case 10:
                _y = (int) args[1];
                _x = (int) args[0];

                int value = (int) args[2];
                // With anchor (a, b) from the first two arguments, bits 1-2 go to column a-2, bits
                // 3-5 to a-1 and bits 6-8 to a, each using rows from b-2 to b. For anchor (5, 5),
                // bit 1 lands at (3, 3) and bit 8 at (5, 5).
                int unset = _y - 2;

                placeFormatBit(_x - 2, unset, value, 1);
                placeFormatBit(_x - 2, _y - 1, value, 2);

                int i1 = _x - 1;
                placeFormatBit(i1, unset, value, 3);
                placeFormatBit(i1, _y - 1, value, 4);
                placeFormatBit(i1, _y, value, 5);

                placeFormatBit(_x, unset, value, 6);
                placeFormatBit(_x, _y - 1, value, 7);
                placeFormatBit(_x, _y, value, 8);

                break;
            // This branch and the three below it put one codeword's eight bits at fixed cells
            // split between two opposite corners of the grid instead of in a block; they differ
            // only in which cells they use.
            case 4:
                i = (int) args[0];

                // With height 10 and width 12, bit 1 goes to (9, 0) and bit 2 to (9, 11).
                placeFormatBit(height - 1, 0, i, 1);
                placeFormatBit(height - 1, width - 1, i, 2);
                placeFormatBit(0, width - 3, i, 3);
                placeFormatBit(0, width - 2, i, 4);
                placeFormatBit(0, width - 1, i, 5);
                placeFormatBit(1, width - 3, i, 6);
                placeFormatBit(1, width - 2, i, 7);
                placeFormatBit(1, width - 1, i, 8);

                break;
            case 3:
                i = (int) args[0];

                placeFormatBit(height - 3, 0, i, 1);
                placeFormatBit(height - 3 + 1, 0, i, 2);
                placeFormatBit(height - 3 + 2, 0, i, 3);
                placeFormatBit(0, width - 2, i, 4);
                placeFormatBit(0, width - 1, i, 5);
                placeFormatBit(1, width - 1, i, 6);
                placeFormatBit(2, width - 1, i, 7);
                placeFormatBit(3, width - 1, i, 8);
                break;
            case 2:
                i = (int) args[0];

                placeFormatBit(height - 3, 0, i, 1);
                placeFormatBit(height - 3 + 1, 0, i, 2);
                placeFormatBit(height - 3 + 2, 0, i, 3);
                placeFormatBit(0, width - 3 - 1, i, 4);
                placeFormatBit(0, width - 3, i, 5);
                placeFormatBit(0, width - 2, i, 6);
                placeFormatBit(0, width - 1, i, 7);

                placeFormatBit(1, width - 1, i, 8);
                break;
            case 1:
                i = (int) args[0];

                placeFormatBit(height - 1, 0, i, 1);
                placeFormatBit(height - 1, 1, i, 2);
                placeFormatBit(height - 1, 2, i, 3);
                placeFormatBit(0, width - 2, i, 4);
                placeFormatBit(0, width - 1, i, 5);
                placeFormatBit(1, width - 1, i, 6);
                placeFormatBit(2, width - 1, i, 7);
                placeFormatBit(3, width - 1, i, 8);
                break;
        }

        return null;
    }

    public final void fillMatrix() {
        dispatch(143419);
    }

    public final void placeCornerTopLeft(int i) {
        dispatch(159869, i);
    }

    public final void placeCornerTopRight(int i) {
        dispatch(56426, i);
    }

    public final void placeCornerBottomLeft(int i) {
        dispatch(89341, i);
    }

    public final void placeCornerExtra(int i) {
        dispatch(176329, i);
    }

    public final void setModule(int _y, int _x, boolean set) {
        dispatch(225705, _y, _x, set);
    }

    public final boolean isUnset(int _y, int _x) {
        return (boolean) dispatch(98748, _y, _x);
    }

    public final void placeDataBlock(int _y, int _x, int index) {
        dispatch(84646, _y, _x, index);
    }

    public final void placeFormatBit(int _y, int _x, int value, int bit) {
        dispatch(79941, _y, _x, value, bit);
    }

    public final boolean isSet(int _y, int _x) {
        return (boolean) dispatch(72886, _y, _x);
    }

    public Object invoke(int index, Object... args) {
        return dispatch(index, args);
    }
}
