package app.zalratec.contract;

/**
 * The view of the main screen: what MainPresenter drives (CommunityView). Its presenter factory
 * provides this type.
 */
public interface MainView extends CommunityView {
}
