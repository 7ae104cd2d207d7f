package app.loader;

public class CipherCore {
}
