/*
 * Adds nothing to the inherited authorization-success view. Files here importing
 * app.common.mvp.BaseView extend that type instead.
 */
package app.zalratec.contract;

public interface BaseView extends app.core.doorban.mvp.contract.AuthorizationSuccessView {
}
