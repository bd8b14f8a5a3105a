/*
 * Inflates a star layout into this frame and lets callers show or hide its full-star image,
 * returning the button so calls can be chained. Child lookups go through a lazily created
 * id-to-view map.
 */
package app.widget.star

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView

import wesley.parker.scaryteacher.R

class StarButton (context: Context) : FrameLayout(context) {
    var viewCache: HashMap<Int, View?>? = null
    init {
        val layoutInflater = context.getSystemService(
            Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing true attaches the inflated views to this frame, which lets findViewById find
        // them.
        layoutInflater.inflate(R.layout.star_button_layout, this, true)
    }

    // Looks up a child view by id, remembering the result for later calls
    fun getCachedView(id: Int): View? {
        if(viewCache == null) viewCache = HashMap()
        var view = viewCache!![id]
        // An id that was never looked up, or was not found before, is searched again.
        if(view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    fun setFullStarAlpha(fullAlphaValue:Boolean):StarButton{
        val fullStar = getCachedView(R.id.fullStarImage) as AppCompatImageView
        fullStar?.let{
            // True shows the full star and false hides it completely.
            fullStar.alpha = if(fullAlphaValue) 1f else 0f
        }
        return this
    }
}
