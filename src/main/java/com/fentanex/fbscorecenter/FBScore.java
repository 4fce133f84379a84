/*
 * Pairs a user with a text score and a rank, and sorts lists of these entries from highest to
 * lowest score by parsing each score as an integer.
 */
package com.fentanex.fbscorecenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FBScore{

    private String score;
    private String userId;
    private String userName;
    private int rank;

    /**
     * Rank defaults to 0 when none is given.
     */
    public FBScore(String score, String userId, String userName) {
        this.score = score;
        this.userId = userId;
        this.userName = userName;
        this.rank = 0;
    }

    public FBScore(String score, String userId, String userName, int rank) {
        this.score = score;
        this.userId = userId;
        this.userName = userName;
        this.rank = rank;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getRank(){
        return rank;
    }

    /**
     * Sorts the given list in place ascending, then reverses it, so scores "5", "12", "7" end as
     * 12, 7, 5; the same list object is returned, and equal scores come out in reverse of their
     * input order.
     */
    public static ArrayList<FBScore> sortScoresArrayList(ArrayList<FBScore> scoresArrayList){
        Collections.sort(scoresArrayList, new ScoreComparator());
        Collections.reverse(scoresArrayList);
        return scoresArrayList;
    }

    static class ScoreComparator implements Comparator<FBScore> {
        @Override
        public int compare(FBScore s1, FBScore s2) {
            // Parsing compares scores numerically, where text order would put "12" before "5"; a
            // null or non-numeric score throws NumberFormatException and aborts the sort.
            int x = Integer.parseInt(s1.getScore());
            int y = Integer.parseInt(s2.getScore());
            return  (x > y) ? 1 : (x < y) ? -1 : 0 ;
        }
    }
}
