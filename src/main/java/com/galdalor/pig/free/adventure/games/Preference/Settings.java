/*
 * Process-wide singleton holding player progress and options. On creation it loads coins,
 * highscore, the three sound and vibration flags, the current jetpack and the item ownership
 * strings through PrefBean. After that, every getter and setter works on these in-memory copies.
 * Nothing reaches storage until flushAllValues writes nine of the values back; currentDistance and
 * currentProp last only for the session.
 */
package com.galdalor.pig.free.adventure.games.Preference;

public class Settings {
    /**
     * Coins start at 200 on the first launch; later launches read back what flushAllValues wrote.
     */
    private int coins = PrefBean.getIntegerPreference(Pref.COINS, 200);
    private int highscore = PrefBean.getIntegerPreference(Pref.HIGHSCORE, 0);
    private boolean music = PrefBean.getBooleanPreferences(Pref.MUSIC, true), sound = PrefBean.getBooleanPreferences(Pref.SOUND, true), vibration = PrefBean.getBooleanPreferences(Pref.VIBRATION, true);
    private int currentJetPack = PrefBean.getIntegerPreference(Pref.CURRENT_JETPACK, 0), currentDistance;
    /**
     * Ownership strings hold one digit per item: four for props and jetpacks, three for utilities.
     * getProp, getJetpacks and getUtilities parse the digit at an index, so '1' reads as 1.
     */
    private StringBuilder props = new StringBuilder(PrefBean.getStringPreference(Pref.PROPS, "0000")), jetpacks = new StringBuilder(PrefBean.getStringPreference(Pref.JETPACKS, "0000")), utilities = new StringBuilder(PrefBean.getStringPreference(Pref.UTILITIES, "000"));
    /**
     * Starts at -1 each session and is not saved.
     */
    private int currentProp = -1;

    private static Settings settings = null;

    private Settings() {
    }

    /*
    Counts the store items that are not yet bought and affordable with the current coins
     */
    public int getStoreUpdate() {
        // Example: 6000 coins with props "0000", jetpacks "1000" and utilities "000" counts props
        // 1 and 2, jetpack 1 and all three utilities. That makes six, and the method returns five.
        int count = 0, jetpackPrices[] = {0, 5000, 7500, 10000}, propPrices[] = {3000, 4000, 5000, 10000}, utilityPrices[] = {500, 2500, 5000};
        for (int i = 1; i < 4; i++) {
            // Prop index 0 is never checked, and coins must be strictly above the price to count.
            if (props.charAt(i) == '0' && coins > propPrices[i])
                count++;
        }
        for (int i = 0; i < 4; i++) {
            if (jetpacks.charAt(i) == '0' && coins > jetpackPrices[i])
                count++;
        }
        for (int i = 0; i < 3; i++) {
            if (utilities.charAt(i) == '0' && coins > utilityPrices[i])
                count++;
        }
        // One is subtracted and the result floored at zero, so a single match reports zero.
        return (Math.max(count - 1, 0));
    }

    public int getCurrentDistance() {
        return currentDistance;
    }

    public void setCurrentDistance(int currentDistance) {
        this.currentDistance = currentDistance;
        // Distance also feeds the highscore: 120 over a highscore of 100 raises it to 120, while
        // 80 leaves it at 100.
        setHighscore(currentDistance);
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getHighscore() {
        return highscore;
    }

    public void setHighscore(int highscore) {
        // The highscore only ever rises.
        if (highscore > this.highscore)
        this.highscore = highscore;
    }

    public boolean isMusic() {
        return music;
    }

    public void setMusic(boolean music) {
        this.music = music;
    }

    public boolean isSound() {
        return sound;
    }

    public void setSound(boolean sound) {
        this.sound = sound;
    }

    public boolean isVibration() {
        return vibration;
    }

    public void setVibration(boolean vibration) {
        this.vibration = vibration;
    }

    public int getUtilities(int j) {
        // Throws NumberFormatException if the character is not a digit, and
        // StringIndexOutOfBoundsException for an index outside the string.
        return Integer.parseInt("" + utilities.charAt(j));
    }

    public void setUtilities(char utitlityValue, int index) {
        // The change stays in memory until flushAllValues runs.
        utilities.setCharAt(index, utitlityValue);
    }

    public int getJetpacks(int index) {
        return Integer.parseInt("" + jetpacks.charAt(index));
    }

    public void setJetpacks(char jetPackValue, int index) {
        jetpacks.setCharAt(index, jetPackValue);
    }

    public int getCurrentJetPack() {
        return currentJetPack;
    }

    public void setCurrentJetPack(int currentJetPack) {
        this.currentJetPack = currentJetPack;
    }

    public String getProps() {
        return props.toString();
    }

    public int getCurrentProp() {
        return currentProp;
    }

    public void setCurrentProp(int currentProp) {
        this.currentProp = currentProp;
    }


    public void setProps(char propValue, int index) {
        props.setCharAt(index, propValue);
    }


    public enum Pref {
        PROPS, CURRENT_PROPS, JETPACKS, CURRENT_JETPACK, UTILITIES, MUSIC, SOUND, VIBRATION, COINS, HIGHSCORE
    }


    public int getProp(int i) {
        return Integer.parseInt("" + props.charAt(i));
    }


    public static Settings getInstance() {
        // Created lazily on the first call, which is also when the stored values are read.
        if (settings == null)
            settings = new Settings();
        return settings;
    }

    public void flushAllValues() {
        // substring(0) copies the builder's current content into a String for storage.
        PrefBean.setStringPreference(Pref.PROPS, props.substring(0));
        PrefBean.setStringPreference(Pref.UTILITIES, utilities.substring(0));
        PrefBean.setStringPreference(Pref.JETPACKS, jetpacks.substring(0));
        PrefBean.setIntegerPreference(Pref.CURRENT_JETPACK, currentJetPack);
        PrefBean.setIntegerPreference(Pref.COINS, coins);
        PrefBean.setIntegerPreference(Pref.HIGHSCORE, highscore);
        PrefBean.setBooleanPreference(Pref.MUSIC, music);
        PrefBean.setBooleanPreference(Pref.SOUND, sound);
        PrefBean.setBooleanPreference(Pref.VIBRATION, vibration);
    }
}
