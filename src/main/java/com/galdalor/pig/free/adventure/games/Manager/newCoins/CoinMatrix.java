/*
 * Builds coin layouts as grids of bytes, with a new array on every call. A cell set to 1 is
 * counted in the one-element last row, which holds how many such cells the grid has. A null
 * argument picks a random shape. Callers get rows of unequal length: the shape rows share one
 * width, and the count row has length 1.
 */
package com.galdalor.pig.free.adventure.games.Manager.newCoins;

import com.galdalor.pig.free.adventure.games.Manager.Pattern.Pattern;

public class CoinMatrix {
    // The last row of each pattern holds the number of coins in it
    public static byte[][] getPattern(CoinPattern patternType) {
        // A null argument means any shape: an index below the number of constants, twelve, is
        // drawn from Pattern.rand, and that constant is used.
        if (patternType == null) {
            CoinPattern[] patternList = CoinPattern.values();
            patternType = patternList[Pattern.rand.nextInt(patternList.length)];
        }

        byte[][] matrix;
        switch (patternType) {
            case UPPER_WAVE_PATTERN: {
                // A new byte array starts all zero, so only the coin cells are set; each row gets
                // two coins, moving inward from columns 0 and 5 in row 2 to columns 2 and 3 in row
                // 0.
                matrix = new byte[4][6];
                matrix[0][2] = 1;   matrix[0][3] = 1;
                matrix[1][1] = 1;   matrix[1][4] = 1;
                matrix[2][0] = 1;   matrix[2][5] = 1;
                // Replacing the row with a one-element array stores the count, here 6, in place of
                // the zeros allocated for it.
                matrix[3] = new byte[]{6};
                break;
            }
            case LOWER_WAVE_PATTERN: {
                // These are the same cells as the upper wave with the rows reversed: columns 0 and
                // 5 in row 0 close in to 2 and 3 in row 2.
                matrix = new byte[4][6];
                matrix[0][5] = 1;   matrix[0][0] = 1;
                matrix[1][4] = 1;   matrix[1][1] = 1;
                matrix[2][3] = 1;   matrix[2][2] = 1;
                matrix[3] = new byte[]{6};
                break;
            }
            case DIAMOND: {
                // Row widths grow and shrink by two around the full middle row, giving
                // 1+3+5+7+5+3+1 = 25 coins, the value stored in row 7.
                matrix = new byte[8][7];
                matrix[0][3] = 1;
                matrix[1][2] = 1; matrix[1][3] = 1; matrix[1][4] = 1;
                matrix[2][1] = 1; matrix[2][2] = 1; matrix[2][3] = 1;
                matrix[2][4] = 1; matrix[2][5] = 1;
                matrix[3] = new byte[]{1, 1, 1, 1, 1, 1, 1};
                matrix[4][1] = 1; matrix[4][2] = 1; matrix[4][3] = 1;
                matrix[4][4] = 1; matrix[4][5] = 1;
                matrix[5][2] = 1; matrix[5][3] = 1; matrix[5][4] = 1;
                matrix[6][3] = 1;

                matrix[7] = new byte[]{25};
                break;
            }
            case DOUBLE_ARROW: {
                // Each of the five rows holds two coins, so the count is 5 x 2 = 10; rows 0 and 4
                // share columns 0 and 2, and rows 1 and 3 share columns 1 and 3.
                matrix = new byte[6][5];
                matrix[0][2] = 1;   matrix[0][0] = 1;
                matrix[1][1] = 1; matrix[1][3] = 1;
                matrix[2][2] = 1; matrix[2][4] = 1;
                matrix[3][1] = 1; matrix[3][3] = 1;
                matrix[4][2] = 1; matrix[4][0] = 1;

                matrix[5] = new byte[]{10};
                break;
            }
            case ARROW: {
                // Ones per row are 1, 2, 5, 2, 5, 2, 1, adding up to the 18 in row 7.
                matrix = new byte[8][7];

                matrix[0][3] = 1;
                matrix[1][3] = 1; matrix[1][4] = 1;
                matrix[2][0] = 1; matrix[2][1] = 1; matrix[2][2] = 1;
                matrix[2][3] = 1; matrix[2][5] = 1;
                matrix[3][0] = 1; matrix[3][6] = 1;
                matrix[4][0] = 1; matrix[4][1] = 1; matrix[4][2] = 1;
                matrix[4][3] = 1; matrix[4][5] = 1;
                matrix[5][3] = 1; matrix[5][4] = 1;
                matrix[6][3] = 1;

                matrix[7] = new byte[]{18};
                break;
            }
            case STAR: {
                // Ones per row are 1, 2, 6, 2, 3, 4, 2, adding up to the 20 in row 7.
                matrix = new byte[8][9];
                matrix[0][4] = 1;
                matrix[1][3] = 1; matrix[1][5] = 1;
                matrix[2][0] = 1; matrix[2][1] = 1; matrix[2][2] = 1;
                matrix[2][6] = 1; matrix[2][7] = 1; matrix[2][8] = 1;
                matrix[3][1] = 1; matrix[3][7] = 1;
                matrix[4][2] = 1; matrix[4][4] = 1;
                matrix[4][6] = 1;
                matrix[5][2] = 1; matrix[5][3] = 1;
                matrix[5][5] = 1; matrix[5][6] = 1;
                matrix[6][2] = 1; matrix[6][6] = 1;

                matrix[7] = new byte[]{20};
                break;
            }
            //12
            case QUESTION: {
                // Eight drawn rows, each three wide; ones per row are 3, 2, 1, 3, 1, 1, 0, 1,
                // giving the 12 in row 8.
                matrix = new byte[9][3];
                matrix[0] = new byte[]{1,1,1};
                matrix[1][0] = 1;
                matrix[1][2] = 1;
                matrix[2][2] = 1;
                matrix[3] = new byte[]{1,1,1};
                matrix[4][0] = 1;
                matrix[5][0] = 1;
                // Row 6 is left without coins, which separates row 7's single coin from the rows
                // above.
                matrix[6] = new byte[3];
                matrix[7][0] = 1;

                matrix[8] = new byte[]{12};
                break;
            }
            // 16
            case LEFT_RIGHT_ARROW: {
                // Columns 2 and 4 hold a coin in every row, and the other cells form a point on
                // each side; ones per row are 2, 4, 4, 4, 2, a total of 16.
                matrix = new byte[6][7];
                matrix[0][2] = 1;                   matrix[0][4] = 1;
                matrix[1][1] = 1; matrix[1][2] = 1; matrix[1][4] = 1; matrix[1][5] = 1;
                matrix[2][0] = 1; matrix[2][2] = 1; matrix[2][4] = 1; matrix[2][6] = 1;
                matrix[3][1] = 1; matrix[3][2] = 1; matrix[3][4] = 1; matrix[3][5] = 1;
                matrix[4][2] = 1; matrix[4][4] = 1;

                matrix[5] = new byte[]{16};
                break;
            }
            case ARROW_WITH_FEATHER: {
                // Ones per row are 3, 3, 5, 3, 3, adding up to the 17 stored in row 5.
                matrix = new byte[6][7];        //17
                matrix[0][0] = 1; matrix[0][1] = 1;     matrix[0][4] = 1;
                matrix[1][1] = 1; matrix[1][2] = 1;                         matrix[1][5] = 1;
                matrix[2][2] = 1; matrix[2][3] = 1; matrix[2][4] = 1; matrix[2][5] = 1; matrix[2][6] = 1;
                matrix[3][1] = 1; matrix[3][2] = 1;                         matrix[3][5] = 1;
                matrix[4][0] = 1; matrix[4][1] = 1;     matrix[4][4] = 1;

                matrix[5] = new byte[]{17};
                break;
            }
            case PULSE: {
                // The grid is symmetric about row 3 and about column 3; ones per row are 2, 4, 6,
                // 7, 6, 4, 2, a total of 31.
                matrix = new byte[8][7];            //31
                matrix[0][0] = 1;                                      matrix[0][6] = 1;
                matrix[1][0] = 1; matrix[1][1] = 1;                                         matrix[1][5] = 1; matrix[1][6] = 1;
                matrix[2][0] = 1; matrix[2][1] = 1; matrix[2][2] = 1; matrix[2][4] = 1; matrix[2][5] = 1; matrix[2][6] = 1;
                matrix[3] = new byte[]{1, 1, 1, 1, 1, 1, 1};
                matrix[4][0] = 1; matrix[4][1] = 1; matrix[4][2] = 1; matrix[4][4] = 1; matrix[4][5] = 1; matrix[4][6] = 1;
                matrix[5][0] = 1; matrix[5][1] = 1;                        matrix[5][5] = 1; matrix[5][6] = 1;
                matrix[6][0] = 1;                                         matrix[6][6] = 1;

                matrix[7] = new byte[]{31};
                break;
            }
            // 10001
            // 01010
            // 00100
            // 01010
            // 10001
            // 9
            case CROSS: {
                matrix = new byte[6][5];            //9
                matrix[0][0] = 1; matrix[0][4] = 1;
                matrix[1][1] = 1; matrix[1][3] = 1;
                matrix[2][2] = 1;
                matrix[3][1] = 1; matrix[3][3] = 1;
                matrix[4][0] = 1; matrix[4][4] = 1;

                matrix[5] = new byte[]{9};
                break;
            }
            // 00001
            // 00010
            // 10100
            // 01000
            // 5
            case TICK: {
                matrix = new byte[5][5];            //5
                matrix[0][4] = 1;
                matrix[1][3] = 1;
                matrix[2][0] = 1; matrix[2][2] = 1;
                matrix[3][1] = 1;

                matrix[4] = new byte[]{5};
                break;
            }
            // Reached only for a constant with no case above; the method then returns null.
            default: {
                matrix = null;
            }
        }
        return matrix;
    }

    /**
     * Every constant has a case in getPattern. The values() array is also the list that a null
     * argument's random pick draws from, so a new constant joins that pick and needs its own case
     * to avoid a null grid.
     */
    public enum CoinPattern {
        UPPER_WAVE_PATTERN,
        LOWER_WAVE_PATTERN,
        DIAMOND,
        DOUBLE_ARROW,
        ARROW,

        STAR,
        QUESTION,
        LEFT_RIGHT_ARROW,
        ARROW_WITH_FEATHER,
        PULSE,
        CROSS,
        TICK,
    }
}
