package app.zalratec.contract;

/**
 * Model of the template test screen; it makes no calls of its own. Its presenter takes it as an ExtraModel2.
 */
public interface TemplateTestModel extends ExtraModel2 {
}
