/*
 * Names a command or argument and its permission; RUNTIME retention lets CommandExecutor read it
 * through getAnnotation.
 */
package dev.eltator.lootboxes.utils.command;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CommandInfo {

    String[] names();

    String permission();

    String usage() default "";

    String description() default "";
}
