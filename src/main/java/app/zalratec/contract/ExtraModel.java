/*
 * Empty model marker; the import selects app.common.mvp.BaseModel2 over this package's BaseModel2.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

public interface ExtraModel extends BaseModel2 {
}
