/*
 * Model contract with no methods beyond those of BaseModel2.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

public interface ZalraTecModel extends BaseModel2 {

}
