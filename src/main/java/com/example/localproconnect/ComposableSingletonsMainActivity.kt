package com.example.localproconnect

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry

/*
 * Shared composable lambda instances used by MainActivity, each wrapped with a fixed key.
 */
internal object `ComposableSingletons$MainActivityKt` {
    /**
     * Each value is built once, when this object is first accessed, and reused on every
     * recomposition. Callers therefore get the same lambda instance each time, so a composable
     * receiving it sees an unchanged parameter. The integer is the group key Compose uses to track
     * this lambda; two entries must never share a key, and changing one makes the runtime treat
     * the lambda as new content. The false argument means the instance is built without change
     * tracking, so it suits only bodies that capture no state that changes.
     */
    internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(1629132769, false, MainActivityLambda1) as @Composable () -> Unit
    /**
     * The two parameters match the content slot of a navigation destination: the animated scope of
     * the transition and the back stack entry being shown. The cast only restates the function
     * type and does not check it, so the bound lambda must really accept these parameters or the
     * call fails when it runs.
     */
    internal val lambda_2: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = composableLambdaInstance(1590251363, false, MainActivityLambda12) as @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
    internal val lambda_3: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = composableLambdaInstance(-690870555, false, MainActivityLambda23) as @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
    internal val lambda_4: @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = composableLambdaInstance(316052134, false, MainActivityLambda34) as @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit
    /**
     * RowScope entries fit slots whose content is laid out in a row, such as button or bar
     * content. Row-only modifiers are available inside them.
     */
    internal val lambda_5: @Composable (RowScope) -> Unit = composableLambdaInstance(1947850374, false, MainActivityLambda45) as @Composable (RowScope) -> Unit
    internal val lambda_6: @Composable (RowScope) -> Unit = composableLambdaInstance(2107671637, false, MainActivityLambda47) as @Composable (RowScope) -> Unit
    /**
     * The parameterless entries fit plain slots such as a label, an icon or a title. Their type
     * names no scope receiver, so they cannot use row, column or list item modifiers.
     */
    internal val lambda_7: @Composable () -> Unit = composableLambdaInstance(-1138836070, false, MainActivityLambda48) as @Composable () -> Unit
    internal val lambda_8: @Composable () -> Unit = composableLambdaInstance(357864565, false, MainActivityLambda49) as @Composable () -> Unit
    internal val lambda_9: @Composable () -> Unit = composableLambdaInstance(310157234, false, MainActivityLambda50) as @Composable () -> Unit

    /**
     * The key order does not follow the numbering of the bound lambdas. Each key belongs to its
     * own entry, so renumbering or reordering these fields is safe only if every key stays with
     * the same bound lambda.
     */
    internal val lambda_10: @Composable (RowScope) -> Unit = composableLambdaInstance(-1476858935, false, MainActivityLambda2) as @Composable (RowScope) -> Unit

    /**
     * ColumnScope entries fit slots whose content is stacked vertically, so column-only modifiers
     * can be applied inside them.
     */
    internal val lambda_11: @Composable (ColumnScope) -> Unit = composableLambdaInstance(-724331018, false, MainActivityLambda3) as @Composable (ColumnScope) -> Unit
    /**
     * LazyItemScope entries are meant for items of a lazy list or grid. Item modifiers such as
     * fill-parent sizing resolve against the list that hosts them.
     */
    internal val lambda_12: @Composable (LazyItemScope) -> Unit = composableLambdaInstance(1300628702, false, MainActivityLambda4) as @Composable (LazyItemScope) -> Unit
    internal val lambda_13: @Composable (LazyItemScope) -> Unit = composableLambdaInstance(639039229, false, MainActivityLambda5) as @Composable (LazyItemScope) -> Unit
    internal val lambda_14: @Composable () -> Unit = composableLambdaInstance(903188173, false, MainActivityLambda6) as @Composable () -> Unit
    internal val lambda_15: @Composable () -> Unit = composableLambdaInstance(475918444, false, MainActivityLambda7) as @Composable () -> Unit
    internal val lambda_16: @Composable (RowScope) -> Unit = composableLambdaInstance(1682071269, false, MainActivityLambda8) as @Composable (RowScope) -> Unit
    /**
     * The extra Int is the item index passed by an indexed items call. The body must read it from
     * this parameter, since a singleton cannot capture a per-item value.
     */
    internal val lambda_17: @Composable (LazyItemScope, Int) -> Unit = composableLambdaInstance(1968322547, false, MainActivityLambda9) as @Composable (LazyItemScope, Int) -> Unit

    internal val lambda_18: @Composable (RowScope) -> Unit = composableLambdaInstance(2142546792, false, MainActivityLambda10) as @Composable (RowScope) -> Unit
    internal val lambda_19: @Composable () -> Unit = composableLambdaInstance(-839101076, false, MainActivityLambda11) as @Composable () -> Unit

    internal val lambda_20: @Composable (RowScope) -> Unit = composableLambdaInstance(1628050982, false, MainActivityLambda13) as @Composable (RowScope) -> Unit
    internal val lambda_21: @Composable (RowScope) -> Unit = composableLambdaInstance(-411694897, false, MainActivityLambda14) as @Composable (RowScope) -> Unit
    internal val lambda_22: @Composable (RowScope) -> Unit = composableLambdaInstance(-1863907283, false, MainActivityLambda15) as @Composable (RowScope) -> Unit
    internal val lambda_23: @Composable (RowScope) -> Unit = composableLambdaInstance(2048509206, false, MainActivityLambda16) as @Composable (RowScope) -> Unit
    internal val lambda_24: @Composable (RowScope) -> Unit = composableLambdaInstance(1851921233, false, MainActivityLambda17) as @Composable (RowScope) -> Unit
    internal val lambda_25: @Composable (RowScope) -> Unit = composableLambdaInstance(-1783554206, false, MainActivityLambda18) as @Composable (RowScope) -> Unit
    internal val lambda_26: @Composable () -> Unit = composableLambdaInstance(653921981, false, MainActivityLambda19) as @Composable () -> Unit
    internal val lambda_27: @Composable () -> Unit = composableLambdaInstance(-209002356, false, MainActivityLambda20) as @Composable () -> Unit
    internal val lambda_28: @Composable () -> Unit = composableLambdaInstance(-872329163, false, MainActivityLambda21) as @Composable () -> Unit
    internal val lambda_29: @Composable () -> Unit = composableLambdaInstance(-1665281826, false, MainActivityLambda22) as @Composable () -> Unit

    /**
     * These four item lambdas sit together with nothing in between. Each still keeps its own key,
     * so they remain separate groups even when the same list shows them one after another.
     */
    internal val lambda_30: @Composable (LazyItemScope) -> Unit = composableLambdaInstance(-644906860, false, MainActivityLambda24) as @Composable (LazyItemScope) -> Unit
    internal val lambda_31: @Composable (LazyItemScope) -> Unit = composableLambdaInstance(1339238141, false, MainActivityLambda25) as @Composable (LazyItemScope) -> Unit
    internal val lambda_32: @Composable (LazyItemScope) -> Unit = composableLambdaInstance(302121564, false, MainActivityLambda26) as @Composable (LazyItemScope) -> Unit
    internal val lambda_33: @Composable (LazyItemScope) -> Unit = composableLambdaInstance(-734995013, false, MainActivityLambda27) as @Composable (LazyItemScope) -> Unit

    internal val lambda_34: @Composable (RowScope) -> Unit = composableLambdaInstance(1223854916, false, MainActivityLambda28) as @Composable (RowScope) -> Unit
    internal val lambda_35: @Composable (RowScope) -> Unit = composableLambdaInstance(-880266714, false, MainActivityLambda29) as @Composable (RowScope) -> Unit

    internal val lambda_36: @Composable () -> Unit = composableLambdaInstance(1401361005, false, MainActivityLambda30) as @Composable () -> Unit
    internal val lambda_37: @Composable () -> Unit = composableLambdaInstance(577679534, false, MainActivityLambda31) as @Composable () -> Unit
    internal val lambda_38: @Composable () -> Unit = composableLambdaInstance(-382042499, false, MainActivityLambda32) as @Composable () -> Unit
    internal val lambda_39: @Composable (LazyItemScope) -> Unit = composableLambdaInstance(2054392325, false, MainActivityLambda33) as @Composable (LazyItemScope) -> Unit
    internal val lambda_40: @Composable (ColumnScope) -> Unit = composableLambdaInstance(-1947586839, false, MainActivityLambda35) as @Composable (ColumnScope) -> Unit
    internal val lambda_41: @Composable (RowScope) -> Unit = composableLambdaInstance(-1099534497, false, MainActivityLambda36) as @Composable (RowScope) -> Unit
    internal val lambda_42: @Composable (RowScope) -> Unit = composableLambdaInstance(-611487391, false, MainActivityLambda37) as @Composable (RowScope) -> Unit
    internal val lambda_43: @Composable () -> Unit = composableLambdaInstance(1221255910, false, MainActivityLambda38) as @Composable () -> Unit
    internal val lambda_44: @Composable () -> Unit = composableLambdaInstance(-682204185, false, MainActivityLambda39) as @Composable () -> Unit
    internal val lambda_45: @Composable () -> Unit = composableLambdaInstance(284735486, false, MainActivityLambda40) as @Composable () -> Unit

    internal val lambda_46: @Composable () -> Unit = composableLambdaInstance(-423080471, false, MainActivityLambda41) as @Composable () -> Unit
    internal val lambda_47: @Composable () -> Unit = composableLambdaInstance(-1133285088, false, MainActivityLambda42) as @Composable () -> Unit
    internal val lambda_48: @Composable (RowScope) -> Unit = composableLambdaInstance(1040745410, false, MainActivityLambda43) as @Composable (RowScope) -> Unit

    internal val lambda_49: @Composable (RowScope) -> Unit = composableLambdaInstance(1758251321, false, MainActivityLambda44) as @Composable (RowScope) -> Unit
    internal val lambda_50: @Composable (RowScope) -> Unit = composableLambdaInstance(1732159183, false, MainActivityLambda46) as @Composable (RowScope) -> Unit
}
