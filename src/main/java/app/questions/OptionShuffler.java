package app.questions;

import java.util.Random;

// Builds four answer options around the correct answer
public class OptionShuffler {
    // Objects, variables
    private int[] options;
    /**
     * The correct answer; it is placed in one random slot of the four and every other slot is
     * filled from candidates.
     */
    private int answer;


    // Constructor, sets answer, builds option candidates
    public OptionShuffler(int answer)
    {
        this.answer = answer;
        buildCandidates();
    }

    // Method fills the free option places with the candidates
    private void fillOptions(int[] opt, int[] candidates)
    {
        try
        {
            int slot = 0;       // option pointer
            int next = 0;       // candidate pointer
            int zeroSlot = 0;   // place kept for a zero answer
            while(slot < opt.length) {
                // With a zero answer the zero slot is never written, so the loop instead chooses a
                // fresh slot for zero and fills the other three in order.
                if(answer == 0)
                {
                    zeroSlot = new Random().nextInt(4);
                    opt[zeroSlot] = 0;
                    for(int i = 0; i < opt.length; i++) {
                        if(i != zeroSlot) {
                            opt[i] = candidates[next];
                            next++;
                        }
                    }
                    break;
                }
                // A slot holding 0 is free; the slot already holding answer is kept, so exactly
                // three candidates are used.
                if(opt[slot] == 0) {
                    opt[slot] = candidates[next];
                    next++;
                }
                slot++;
            }
            // For a negative answer the candidates are built from its absolute value, so every
            // option but the answer is negated back. With -7, candidate 3 becomes -3.
            if(answer < 0) {
                for(int i = 0; i < opt.length; i++) {
                    if(opt[i] != answer) {
                        opt[i] *= -1;
                    }
                }
            }

            // Set options
            options = opt;

        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // Method builds options
    private void buildOptions(int[] candidates)
    {
        // 3 option candidates, 4 place option, check candidate
        int[] optionSlots = new int[4];
        int[] pickedCandidates = new int[3];
        boolean isFound = false;

        // Attempt to assign candidates to options
        optionSlots[new Random().nextInt(4)] = answer;
        // The first candidate is taken at random; the next two must differ from it and each other,
        // or they stay 0.
        pickedCandidates[0] = candidates[new Random().nextInt(candidates.length)];

        // At most candidates.length random tries; if all repeat, the slot stays 0 and shows as a 0
        // option.
        for (int i = 0; i < candidates.length; i++) {
            int candidate = candidates[new Random().nextInt(candidates.length)];
            if (candidate != pickedCandidates[0]) {
                pickedCandidates[1] = candidate;
                isFound = true;
                break;
            }
        }
        // If a second candidate was found, pick a third one
        if(isFound) {
            for(int i = 0; i < candidates.length; i++)
            {
                int candidate = candidates[new Random().nextInt(candidates.length)];
                if(candidate != pickedCandidates[0] && candidate != pickedCandidates[1])
                {
                    pickedCandidates[2] = candidate;
                    break;
                }
            }
        }
        fillOptions(optionSlots, pickedCandidates);
    }

    // Method builds option candidates and then builds options
    private void buildCandidates()
    {
        int[] candidates = new int[10];
        int sign = answer;
        // If sign is negative, make it positive
        if (sign < 0) {
            sign *= -1;
        }
        // If sign is below 10
        if (sign < 10) {
            // Counting down from sign over ten steps ends with trueSign set only when sign is 9 or
            // less, which the branch already guarantees.
            int nearZero = sign;
            boolean trueSign = false;
            for (int i = 0; i < candidates.length; i++)
            {
                if (nearZero != 0) {
                    nearZero--;
                }
                else {
                    trueSign = true;
                }
            }
            // Candidates are 1 to 11 with sign skipped. For sign 4: 1,2,3,5,...,11. For sign 0: 1
            // to 10.
            if(trueSign) {
                for (int i = 0; i < candidates.length; i++) {
                    nearZero++;
                    if(nearZero == sign) {
                        nearZero++;
                    }
                    candidates[i] = nearZero;
                }
            }
        }
        // If sign is 10 or bigger
        else {
            // Ten consecutive values around sign, sign skipped. For sign 20: 16 to 19 and 21 to
            // 26.
            int nearZero = sign - 5;
            for (int i = 0; i < candidates.length; i++) {
                nearZero++;
                if(nearZero == sign) {
                    nearZero++;
                }
                candidates[i] = nearZero;
            }
        }
        // build options
        buildOptions(candidates);
    }

    // Method returns options
    public int[] getOptions()
    {
        return options;
    }
}
