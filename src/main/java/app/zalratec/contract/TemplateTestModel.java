package app.zalratec.contract;

import app.common.mvp.BaseModel2;

/**
 * Model of the template test screen; it makes no calls of its own.
 */
public interface TemplateTestModel extends BaseModel2 {
}
