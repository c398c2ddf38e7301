package com.selritro.singletv

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

// Hosts the navigation graph; home is its start destination.
class MainActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
