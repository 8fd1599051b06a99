package app.core.common.mvp;

import app.common.mvp.BaseModel2;

/**
 * A model contract, under the name the Kotlin contracts extend.
 */
public interface IModel extends BaseModel2 {
}
