package app.core.common.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * One instance per activity component: what a @PerActivity binding provides is built once for
 * the component that injects that activity.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface PerActivity {
}
