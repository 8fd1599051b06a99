package app.zalratec.contract;

/**
 * The view of the elevator-call screen: what CallLadderPresenter drives (HomeView). Its presenter
 * factory provides this type.
 */
public interface CallLadderView extends HomeView {
}
