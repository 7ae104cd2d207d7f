package app.loader;

// Label kept by WebServiceCaller's certificate check.
public class StatsHolder {
    public static String label;
}
