/*
 * Declares no members of its own and inherits only what BaseModel2 defines.
 */
package app.zalratec.contract;

import app.common.mvp.BaseModel2;

public interface ReserveView extends BaseModel2{
}
