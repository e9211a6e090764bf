package control;

/** The Controller that StateUpdate kinds 1 and 2 activate and deactivate. */
public class DefaultController implements Controller {
    private boolean active;

    public void activate() {
        active = true;
    }

    public void deactivate() {
        active = false;
    }

    @Override
    public boolean isActive() {
        return active;
    }
}
