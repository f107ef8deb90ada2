/*
 * Feeds a ListView in one of three row modes fixed by viewType. Modes 0 and 1 treat each item as a
 * list of text values. They write these by index into five or six TextViews of the given layout.
 * Any other mode treats items as DrawerItem and shows its icon and label. The item list is
 * untyped, so each mode casts at use and the caller must supply matching items and layout.
 */
package keum.daniel25.hiddencameradetector

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import app.core.BaseActivity

class ResultsAdapter private constructor(
    private val viewType: Int,
    private val inflater: LayoutInflater,
    private val items: List<*>,
    private val layoutRes: Int
) :
    BaseAdapter() {

    /**
     * Drawer mode: viewType 2 and the listview_item layout.
     */
    constructor(context: Context, list: ArrayList<*>) : this(
        2,
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        list,
        R.layout.listview_item
    )

    /**
     * The caller picks layout and mode; the layout must contain every view id that mode writes.
     */
    constructor(activity: BaseActivity, layoutRes: Int, items: List<*>,
                              viewType: Int
    ) : this(
        viewType,
        activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
        items,
        layoutRes
    )

    /**
     * Casts without checking; in drawer mode items are DrawerItem and this cast throws.
     */
    fun getRow(position: Int): List<*> {
        return items[position] as List<*>
    }

    override fun getCount(): Int {
        return items.size
    }

    /**
     * Modes 0 and 1 return the whole row; other modes return the DrawerItem label.
     */
    override fun getItem(position: Int): Any {
        return when (viewType) {
            0 -> getRow(position)
            1 -> getRow(position)
            else ->(items[position] as DrawerItem).label
        }
    }

    /**
     * The id is just the position, so it changes when items move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * A recycled view is reused as-is, so it must come from the same layout; a new one is inflated
     * without attaching it to parent.
     */
    override fun getView(
        position: Int,
        _convertView: View?,
        parent: ViewGroup
    ): View {

        when (viewType) {
            // Row columns 0 to 4 fill date and time, min, max, avg and duration; each entry must
            // be a CharSequence or null, and a shorter row throws.
            0 -> {
                var convertView = _convertView
                if (convertView == null) {convertView = inflater.inflate(layoutRes, parent, false)}
                (convertView!!.findViewById<View>(R.id.date_time) as TextView).text =
                    getRow(position)[0] as CharSequence?
                (convertView.findViewById<View>(R.id.min) as TextView).text = getRow(
                    position
                )[1] as CharSequence?
                (convertView.findViewById<View>(R.id.max) as TextView).text = getRow(
                    position
                )[2] as CharSequence?
                (convertView.findViewById<View>(R.id.avg) as TextView).text = getRow(
                    position
                )[3] as CharSequence?
                (convertView.findViewById<View>(R.id.test_duration) as TextView).text =
                    getRow(position)[4] as CharSequence?
                return convertView
            }
            // Same as mode 0 but with six columns: date and time, download, upload, ping, sponsor
            // and city.
            1 -> {
                var convertView = _convertView
                if (convertView == null) {convertView = inflater.inflate(layoutRes, parent, false)}
                (convertView!!.findViewById<View>(R.id.date_time) as TextView).text =
                    getRow(position)[0] as CharSequence?
                (convertView.findViewById<View>(R.id.download_rate) as TextView).text = getRow(
                    position
                )[1] as CharSequence?
                (convertView.findViewById<View>(R.id.upload_rate) as TextView).text = getRow(
                    position
                )[2] as CharSequence?
                (convertView.findViewById<View>(R.id.ping_rate) as TextView).text = getRow(
                    position
                )[3] as CharSequence?
                (convertView.findViewById<View>(R.id.test_sponsor) as TextView).text = getRow(
                    position
                )[4] as CharSequence?
                (convertView.findViewById<View>(R.id.sponsor_city) as TextView).text = getRow(
                    position
                )[5] as CharSequence?
                return convertView
            }
            else -> {
                var convertView = _convertView
                if (convertView == null) {convertView = inflater.inflate(layoutRes, parent, false)}

                // Icon and label come straight from the DrawerItem at this position.
                val dItem = items[position] as DrawerItem
                (convertView!!.findViewById<View>(R.id.list_imageview) as ImageView).setImageResource(
                    dItem.iconRes
                )
                (convertView.findViewById<View>(R.id.list_textview) as TextView).setText(
                    dItem.label
                )

                return convertView
            }
        }
    }
}
