package unnamed;

// Another name the app uses for the tab pager mediator; b is its tab configuration callback.
public final class m72 {
    private m72() {
    }

    public interface b extends TabPagerMediator.ConfigureTabCallback {
    }
}
