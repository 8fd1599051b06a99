/*
 * Model contract with no members beyond those inherited from BaseModel.
 */
package app.zalratec.contract;

import app.core.common.mvp.BaseModel;

public interface ReportModel extends BaseModel {
}
