/*
 * Minimal activity that only runs the standard AppCompatActivity creation and sets no content
 * view.
 */
package com.jalderia.zalratec.mvp.ui.activity.mine.contact

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Example
 */
class Example:AppCompatActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
