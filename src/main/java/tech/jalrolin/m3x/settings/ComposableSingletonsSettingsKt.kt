/*
 * Five composable lambda instances, each built once when the object is first accessed and then
 * shared, so callers reuse the same function objects instead of allocating new lambdas.
 */
package tech.jalrolin.m3x.settings

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the settings screens.
object ComposableSingletonsSettingsKt {
  /**
   * Takes a ColumnScope receiver, the Composer and an Int of change flags; the cast exposes that
   * three-argument call shape to callers.
   */
  internal val lambda_1: Function3<ColumnScope, Composer, Int, Unit> =
      composableLambdaInstance(-286416276, false, ComposableSingletonsSettingsKtClosure)
          as Function3<ColumnScope, Composer, Int, Unit>

  /**
   * The remaining four take only the Composer and the flags, with no receiver scope.
   */
  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-747415931, false, ComposableSingletonsSettingsKtClosure2)
          as Function2<Composer, Int, Unit>

  internal val lambda_3: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1766639819, false, ComposableSingletonsSettingsKtClosure3)
          as Function2<Composer, Int, Unit>

  internal val lambda_4: Function2<Composer, Int, Unit> =
      composableLambdaInstance(2118036431, false, ComposableSingletonsSettingsKtClosure4)
          as Function2<Composer, Int, Unit>

  internal val lambda_5: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-565389088, false, ComposableSingletonsSettingsKtClosure5)
          as Function2<Composer, Int, Unit>
}
