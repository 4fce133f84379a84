/*
 * Checks FBScore.sortScoresArrayList. It reorders the list in place by each score string's numeric
 * value, highest first, and throws NumberFormatException when a score is not a number.
 */
package com.fentanex.fbscorecenter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class FBScoreTest {
    @Test
    void sortsByNumericScoreHighestFirst() {
        // Text order would put "99" before "100", so the expected order 100, 99, 7 proves the
        // comparison is numeric.
        ArrayList<FBScore> scores = new ArrayList<>(List.of(new FBScore("99", "a", "A"),
                new FBScore("100", "b", "B"), new FBScore("7", "c", "C")));
        FBScore.sortScoresArrayList(scores);
        assertEquals(List.of("100", "99", "7"), scores.stream().map(FBScore::getScore).toList());
    }

    @Test
    void aScoreThatIsNotANumberThrows() {
        ArrayList<FBScore> scores = new ArrayList<>(List.of(new FBScore("10", "a", "A"), new FBScore("ten", "b", "B")));
        assertThrows(NumberFormatException.class, () -> FBScore.sortScoresArrayList(scores));
    }
}
