/*
 * Builds a 12-row table of operands whose ranges grow with the row index, then keeps the pair from
 * the row chosen by position. Power and root rows hold a single value each. The constructor runs
 * the whole chain at once: initTable sizes the table, fillTable fills it row by row through
 * buildProblem, and pickOperands copies one row into operandA and operandB for the getters. Column
 * 1 of a row is derived from column 0 through the shared result and divisor fields, so cells must
 * be filled left to right.
 */
package app.questions;

import java.util.Random;

// Generates operands for arithmetic problems
public class ProblemGenerator {
    /**
     * Sign factors: multiplying an operand by a random entry either leaves it as is or negates it.
     */
    private static final int[] OPER_KEYS = {-1, 1};

    // Objects, variables, table
    private String operation;
    /**
     * One row per level, with two columns for binary operations and one for power and root.
     */
    private int[][] table;
    /**
     * Last value written by fillTable, which buildProblem reads when it derives the second operand
     * of the same row.
     */
    private int result;
    private int position;
    private String difficulty;
    private int operandA = 0;
    private int operandB = 0;
    /**
     * Divisor chosen for column 0 of a division row, used again to derive column 1.
     */
    private int divisor;

    // Constructor
    public ProblemGenerator(String oper, int pos, String type){
        operation = oper;
        difficulty = type;
        position = pos;
        initTable();
    }

    // Method inits the right operation table
    private void initTable(){
        if(operation.equals("power") || operation.equals("root"))
        {
            table = new int[12][1];
            fillTable(table);
        }
        else
        {
            table = new int[12][2];
            fillTable(table);
        }

    }

    // Method builds problem
    private int buildProblem(int level, int part, int range)
    {
        int[] boundaries = new int[4];
        int min = 0;

        int[] multipliers = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};

        // Row 0 passes range 4 and gets boundaries 1 to 4; later rows get range-4 to range-1, so
        // range 8 gives 4, 5, 6, 7.
        if(range == 4) {
            min = 1;
        }
        else {
            min = range - 4;
        }

        for(int i = 0; i < boundaries.length; i++)
        {
            boundaries[i] = min;
            min++;
        }

        // Check operation to build the right options
        switch (operation)
        {
            case "multiply":
                if(level < 2)
                {
                    return multipliers[new Random().nextInt(3)];
                }
                else if(level < 4)
                {
                    return multipliers[new Random().nextInt(6)];
                }
                else
                {
                    // From level 4 on, the factor is 1 to level, so row 11 (level 12) can use all
                    // twelve multipliers.
                    return multipliers[new Random().nextInt(level)];
                }
            case "division":
                // Column 0 is the product of a factor and the divisor, so column 1 divides it
                // exactly: div 4 and multi 5 give 20, then 20 / 4 gives 5.
                if(part == 0)
                {
                    int multi = 0;
                    int div = 0;
                    if(level < 2)
                    {
                        div = new Random().nextInt(3) + 1;
                        multi = multipliers[new Random().nextInt(3)];
                    }
                    else if(level < 4)
                    {
                        div = new Random().nextInt(6) + 1;
                        multi = multipliers[new Random().nextInt(6)];
                    }
                    else
                    {
                        div = new Random().nextInt(12) + 1;
                        multi = multipliers[new Random().nextInt(12)];
                    }

                    divisor = div;
                    return multi * div;
                }
                else
                {
                    return result / divisor;
                }
            case "minus":
            case "plus":
                if(part == 0)
                {
                    return boundaries[new Random().nextInt(4)];
                }
                else
                {
                    // The second operand lies in 1 to the first, so a minus problem stays at or
                    // above zero before signs are applied; the first is at least 1, as nextInt
                    // needs.
                    return new Random().nextInt(result) + 1;
                }
             default:
                    // Any other operation leaves both cells of the row at 0.
                    return 0;
        }
    }

    private void fillTable(int[][] table)
    {
        try
        {
            int boundStart = 4;
            int level = 1;

            int[] multipliers = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12};
            int[] powerRoots = { 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12 , 13, 14, 15, 16, 17, 18, 19, 20 };

            for(int i = 0; i < table.length; i++)
            {
                for(int j = 0; j < table[i].length; j++)
                {
                    if(operation.equals("power") || operation.equals("root"))
                    {
                        // Pick random root/power from sample
                        if(!difficulty.equals("easy"))
                        {
                            if(operation.equals("power"))
                            {
                                table[i][j] = powerRoots[new Random().nextInt(20)];
                            }
                            else
                            {
                                // Root rows hold perfect squares, so 7 gives 49 and the root is a
                                // whole number.
                                table[i][j] = (int)Math.pow(powerRoots[new Random().nextInt(20)], 2);
                            }
                        }
                        else
                        {
                            // Pick random root/power from sample
                            if(operation.equals("power"))
                            {
                                table[i][j] = multipliers[new Random().nextInt(12)];
                            }
                            else
                            {
                                table[i][j] = (int)Math.pow(multipliers[new Random().nextInt(12)], 2);
                            }
                        }
                        // Power and root have one column, so buildProblem and result are skipped
                        // for them.
                        continue;
                    }
                    else
                    {
                        table[i][j] = buildProblem(level, j, boundStart);
                        result = table[i][j];
                    }

                }
                // Each row raises the range by 4 and the level by 1, so row i uses range 4(i+1)
                // and level i+1.
                boundStart += 4;
                level++;
            }
            pickOperands(table);
        } 
        catch (Exception e) 
        {
            e.printStackTrace();
        }
    }

    // Method picks the operands for the requested position
    private void pickOperands(int[][] table)
    {
        // Check if it's power or root
        if(operation.equals("power") || operation.equals("root"))
        {
            // position selects the row, so it must be 0 to 11.
            operandA = table[position][0];
        }
        else 
        {
            // Check if it's easy
            if(difficulty.equals("easy"))
            {
                operandA = table[position][0];
                operandB = table[position][1];
            }
            else 
            {
                // Randomly negate the operands
                operandA = table[position][0] * OPER_KEYS[new Random().nextInt(2)];
                // In non-easy mode each operand is negated independently with even chance, giving
                // four possible sign combinations.
                operandB = table[position][1] * OPER_KEYS[new Random().nextInt(2)];
            }
        }
    }


    public int getOperandA()
    {
        return operandA;
    }

    public int getOperandB()
    {
        return operandB;
    }
}
