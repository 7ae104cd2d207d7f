package app.loader;

// Type of the shared instance that ZipUtil.loadSharedInstance reads from a static field named by a hidden literal.
public class SecurityHolder {
}
