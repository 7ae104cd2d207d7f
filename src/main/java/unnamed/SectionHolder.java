package unnamed;

/** The base of the view holders of a history list's section header rows. */
public abstract class SectionHolder extends BaseTask {
}
