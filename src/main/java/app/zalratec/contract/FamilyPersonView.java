package app.zalratec.contract;

/**
 * The view of the family-member screen: what FamilyPersonPresenter drives (FamilyView). Its
 * presenter factory provides this type.
 */
public interface FamilyPersonView extends FamilyView {
}
