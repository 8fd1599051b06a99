/*
 * Marker contract that adds no methods to those of BaseModel2.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

public interface PlainAccessApi extends BaseModel2 {
}
