package app.loader;

public class SecurityHolder {
}
