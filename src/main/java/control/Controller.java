package control;

/** A controller that StateUpdate kinds 1 and 2 switch on and off (written from that caller). */
public interface Controller {
    boolean isActive();
}
