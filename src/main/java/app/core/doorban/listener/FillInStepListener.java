package app.core.doorban.listener;

/**
 * A step of the key application form is done; stepId is the id of the step's view.
 */
public interface FillInStepListener {

    void onStepSelected(int stepId);
}
