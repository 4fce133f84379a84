/*
 * Runs RandTry.main with System.out captured. It checks the printed output is twenty lines whose
 * integers are exactly 0 to 19, each once, so the program prints a shuffle of that range.
 */
package com.galdalor.pig.free.adventure.games;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

class RandTryTest {
    @Test
    void printsTwentyValuesThatArePermutationOfZeroToNineteen() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        // The original stream is restored in finally, so later tests print to the console again
        // even if main throws.
        System.setOut(new PrintStream(out));
        try {
            RandTry.main(new String[0]);
        } finally {
            System.setOut(console);
        }
        // \R splits on any line break. The outer trim drops the trailing newline, and the later
        // per-line trim allows padded numbers.
        String[] lines = out.toString().trim().split("\\R");
        assertEquals(20, lines.length);
        Set<Integer> values = Arrays.stream(lines).map(String::trim).map(Integer::valueOf).collect(Collectors.toSet());
        assertEquals(IntStream.range(0, 20).boxed().collect(Collectors.toSet()), values);
    }
}
