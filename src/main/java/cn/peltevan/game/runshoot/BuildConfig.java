package cn.peltevan.game.runshoot;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
