package app.core.common.mvp;

import app.common.mvp.BaseModel2;

/**
 * A model contract, under the name some contracts extend.
 */
public interface BaseModel extends BaseModel2 {
}
