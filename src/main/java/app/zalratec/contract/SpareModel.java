/*
 * Empty model contract; every member it has is inherited from BaseModel2.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

public interface SpareModel extends BaseModel2 {
}
