/*
 * Callbacks for electronic property registration: the renovation lookup, the electronic register
 * lookup and the owner lookup by id.
 */
package app.zalratec.contract;

import com.jalderia.zalratec.mvp.model.entity.response.QueryElectronicRegisterByTelephoneResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryOwnerByIdResponse;
import com.jalderia.zalratec.mvp.model.entity.response.QueryRenovationByTelephoneResponse;

import app.common.mvp.BaseView;

/**
 * 电子房产证登记
 */
public interface RegisterView extends BaseView {

    void showRenovation(QueryRenovationByTelephoneResponse response);

    void showElectronicRegister(QueryElectronicRegisterByTelephoneResponse reponse);

    /**
     * roomConfigCode is an int passed beside the response, not read from it, and this contract
     * sets no range for it.
     */
    void showOwnerById(QueryOwnerByIdResponse response, int roomConfigCode);
}
