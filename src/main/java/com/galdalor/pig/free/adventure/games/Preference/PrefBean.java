/*
 * Static wrapper over one libGDX Preferences store named "JETPIG2", keyed by the name() of a
 * Settings.Pref constant. Each typed setter writes and flushes to storage at once. Each typed
 * getter returns the stored value, or the given default when the key is absent. The map methods
 * bulk-write entries under their own keys and read back the whole store.
 */
package com.galdalor.pig.free.adventure.games.Preference;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.Map;

public class PrefBean {


    /**
     * Created when the class is first used, so Gdx.app must already be set by then.
     */
    static Preferences level= Gdx.app.getPreferences("JETPIG2");

    public static void setIntegerPreference(Settings.Pref correspond, int value)
    {
        level.putInteger(correspond.name(),value);
        level.flush();
    }

    public static int getIntegerPreference(Settings.Pref correspond, int value)
    {
       // When the key is missing, the default is returned but not stored.
       int obj = level.getInteger(correspond.name(),value);
        level.flush();
        return obj;
    }

    public static void setStringPreference(Settings.Pref correspond, String value)
    {
       level.putString(correspond.name(), value);
        level.flush();
    }

    public static String getStringPreference(Settings.Pref correspond,String value)
    {
        String obj = level.getString(correspond.name(),value);
        level.flush();
        return obj;
    }

    public static void setBooleanPreference(Settings.Pref correspond,boolean value)
    {
        level.putBoolean(correspond.name(),value);
        level.flush();
    }

    public static boolean getBooleanPreferences(Settings.Pref correspond,boolean value)
    {
        boolean obj= level.getBoolean(correspond.name(),value);
        level.flush();
        return obj;
    }

    public static long getLongPreference(Settings.Pref correspond,long value)
    {
        long obj= level.getLong(correspond.name(),value);
        level.flush();
        return obj;
    }

    public static void setLongPreference(Settings.Pref correspond,long value)
    {
        level.putLong(correspond.name(), value);
        level.flush();
    }

    public static void setHashMapPreference(Map<String,?> correspond)
    {
        // Entries keep their own map keys, so they can sit beside or overwrite the Pref-named
        // keys.
        level.put(correspond);
        level.flush();
    }

    public static float getFloatPreference(Settings.Pref correspond,float value)
    {
        float obj= level.getFloat(correspond.name(),value);
        level.flush();
        return obj;
    }

    public static void setFloatPreference(Settings.Pref correspond,float value)
    {
        level.putFloat(correspond.name(),value);
        level.flush();
    }

    public static Map<String,Object> getHashMapPreference(Map<String, Object> correspond)
    {
        // The argument is not read; the result is every entry in the store.
        Map<String,Object> obj= (Map<String, Object>)level.get();
        return obj;
    }
}
