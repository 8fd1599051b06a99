package app.common.mvp;

/**
 * What every model offers its presenter: a way to let go of what it holds when the presenter is
 * destroyed.
 */
public interface BaseModel2 {

    void onDestroy();
}
