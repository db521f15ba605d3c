/*
 * Runs after a save succeeds: it shows a short "Success!" toast and pops the back stack, so the
 * user returns to the previous screen.
 */
package com.example.localproconnect

import android.content.Context
import android.widget.Toast
import androidx.navigation.NavController

internal class AdminSaveSuccessHandler(private val context: Context, private val navController: NavController) : Function1<Any?, Unit> {
    override fun invoke(result: Any?) {
        // The result argument is ignored.
        Toast.makeText(this.context, "Success!", Toast.LENGTH_SHORT).show()
        this.navController.popBackStack()
    }
}
