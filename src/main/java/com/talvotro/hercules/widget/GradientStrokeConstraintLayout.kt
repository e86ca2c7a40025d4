/*
 * Draws a rounded-rectangle background and border behind its children, each painted with a solid
 * colour or a linear gradient taken from XML attributes. The init block builds both paints and
 * reads the corner radius, the stroke width, up to three fill and three stroke colours, and a
 * direction code for each. onSizeChanged then turns those colours into gradients sized to the
 * view, and draw paints the fill, then the stroke, then the children. Gradients depend on the
 * measured size, so they are rebuilt each time the size changes and remain transparent
 * placeholders before the first layout.
 */
package com.talvotro.hercules.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltavex.cleaner.sagitta.R

class GradientStrokeConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyle: Int = 0
) : ConstraintLayout(context, attrs, 0, 0) {
    /**
     * The default is 16dp in pixels plus 0.5, kept as a float, so at density 2.0 this gives
     * 32.5px.
     */
    private var cornerRadius: Float = 16.0f * this.context.resources.displayMetrics.density + 0.5f
    /**
     * A transparent zero-length placeholder, replaced in onSizeChanged when two or more stroke
     * colours are set.
     */
    private var strokeGradient = LinearGradient(
        0.0f, 0.0f, 0.0f, 0.0f, Color.parseColor("#00000000"),
        Color.parseColor("#00000000"), Shader.TileMode.MIRROR
    )
    private var strokeColors = intArrayOf(Color.parseColor("#00000000"))
    private var strokeWidth = 2.0f * this.context.resources.displayMetrics.density + 0.5f
    private lateinit var strokePaint: Paint
    private var fillGradient = LinearGradient(
        0.0f, 0.0f, 0.0f, 0.0f, Color.parseColor("#00000000"),
        Color.parseColor("#00000000"), Shader.TileMode.MIRROR
    )
    private lateinit var fillColors: IntArray
    private lateinit var fillPaint: Paint
    private val clipPath = Path()
    /**
     * Direction codes shared by fill and stroke: 0 runs left to right, 1 top to bottom, 2 right to
     * left and 3 bottom to top.
     */
    private var fillDirection: Int = 0
    private var strokeDirection: Int = 0

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val width = this.measuredWidth.toFloat()
        val height = this.measuredHeight.toFloat()
        clipPath.addRoundRect(
            0.0f, 0.0f, width, height, this.cornerRadius, this.cornerRadius, Path.Direction.CCW
        )
        // With fewer than two colours the paint takes the single colour, or is made fully
        // transparent when every fill colour was 0 or unset.
        if (this.fillColors.size > 1) {
            // A code outside 0 to 3 leaves the previous gradient in place, which is the
            // transparent placeholder until a valid code has been used.
            when (fillDirection) {
                0 -> fillGradient = LinearGradient(
                    0.0f, 0.0f, width, 0.0f, this.fillColors, null, Shader.TileMode.MIRROR
                )
                1 -> fillGradient = LinearGradient(
                    0.0f, 0.0f, 0.0f, height, this.fillColors, null, Shader.TileMode.MIRROR
                )
                2 -> fillGradient = LinearGradient(
                    width, 0.0f, 0.0f, 0.0f, this.fillColors, null, Shader.TileMode.MIRROR
                )
                3 -> fillGradient = LinearGradient(
                    0.0f, height, 0.0f, 0.0f, this.fillColors, null, Shader.TileMode.MIRROR
                )
            }
            this.fillPaint.shader = this.fillGradient
        } else {
            this.fillPaint.color = this.fillColors.firstOrNull() ?: 0
        }
        // Uses the same direction codes as the fill. The early return skips the single-colour or
        // transparent fallback.
        if (this.strokeColors.size > 1) {
            when (strokeDirection) {
                0 -> strokeGradient = LinearGradient(
                    0.0f, 0.0f, width, 0.0f, this.strokeColors, null, Shader.TileMode.MIRROR
                )
                1 -> strokeGradient = LinearGradient(
                    0.0f, 0.0f, 0.0f, height, this.strokeColors, null, Shader.TileMode.MIRROR
                )
                2 -> strokeGradient = LinearGradient(
                    width, 0.0f, 0.0f, 0.0f, this.strokeColors, null, Shader.TileMode.MIRROR
                )
                3 -> strokeGradient = LinearGradient(
                    0.0f, height, 0.0f, 0.0f, this.strokeColors, null, Shader.TileMode.MIRROR
                )
            }
            this.strokePaint.shader = this.strokeGradient
            return
        }
        this.strokePaint.color = this.strokeColors.firstOrNull() ?: 0
    }

    /**
     * The stroke rectangle is inset by half the stroke width so the centred stroke stays inside
     * the bounds: with a width of 100 and a stroke of 4.5, it spans 2.25 to 97.75.
     */
    override fun draw(canvas: Canvas) {
        canvas.drawRoundRect(
            0.0f, 0.0f, this.measuredWidth.toFloat(), this.measuredHeight.toFloat(),
            this.cornerRadius, this.cornerRadius, this.fillPaint
        )
        canvas.drawRoundRect(
            this.strokeWidth / 2.0f,
            this.strokeWidth / 2.0f,
            this.measuredWidth - (this.strokeWidth / 2.0f),
            this.measuredHeight - (this.strokeWidth / 2.0f),
            this.cornerRadius, this.cornerRadius,
            this.strokePaint
        )
        // Children are drawn last, on top of the fill and the border.
        super.draw(canvas)
    }

    init {
        // Runs after the property initializers above, so strokeWidth already holds its default
        // here.
        var paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = this@GradientStrokeConstraintLayout.strokeWidth
            strokeCap = Paint.Cap.ROUND
            isFilterBitmap = true
        }
        this.strokePaint = paint
        this.fillGradient = LinearGradient(
            0.0f, 0.0f, 0.0f, 0.0f, Color.parseColor("#00000000"),
            Color.parseColor("#00000000"), Shader.TileMode.MIRROR
        )
        this.fillColors = intArrayOf(Color.parseColor("#00000000"))
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            strokeCap = Paint.Cap.ROUND
            isFilterBitmap = true
        }
        this.fillPaint = paint
        // ViewGroups skip draw by default; clearing this flag makes the draw override above run.
        setWillNotDraw(false)
        if (attrs != null) {
            val obtainStyledAttributes: TypedArray =
                this.context.obtainStyledAttributes(attrs, R.styleable.GradientStrokeView)
            // Attribute indices are positions in R.styleable.GradientStrokeView; absent attributes
            // keep the dp-based defaults.
            this.cornerRadius =
                obtainStyledAttributes.getDimension(0, this.cornerRadius)
            this.strokeWidth =
                obtainStyledAttributes.getDimension(9, this.strokeWidth)
            // Copied into the paint because the paint was built before the XML value was read.
            this.strokePaint.strokeWidth = this.strokeWidth
            this.fillPaint.strokeWidth = this.strokeWidth
            // Colours are read in reverse index order, so the gradient runs from the colour at
            // index 3 to the one at index 1. Zero entries are dropped, so red, 0, blue gives two
            // stops, and all zeros give an empty array.
            val intArray = intArrayOf(
                obtainStyledAttributes.getColor(3, 0),
                obtainStyledAttributes.getColor(2, 0),
                obtainStyledAttributes.getColor(1, 0)
            )
            val arrayList = ArrayList<Int>()
            var i = 0
            while (i < 3) {
                val i2 = intArray[i]
                if (i2 != 0) {
                    arrayList.add(i2)
                }
                i++
            }
            this.fillColors = arrayList.toIntArray()
            this.fillDirection = obtainStyledAttributes.getInt(4, 0)
            // Same filtering for the stroke colours at indices 7, 6 and 5.
            val intArray2 = intArrayOf(
                obtainStyledAttributes.getColor(7, 0),
                obtainStyledAttributes.getColor(6, 0),
                obtainStyledAttributes.getColor(5, 0)
            )
            val arrayList2 = ArrayList<Int>()
            var i3 = 0
            while (i3 < 3) {
                val i4 = intArray2[i3]
                if (i4 != 0) {
                    arrayList2.add(i4)
                }
                i3++
            }
            this.strokeColors = arrayList2.toIntArray()
            this.strokeDirection = obtainStyledAttributes.getInt(8, 0)
            // Releases the TypedArray once all values are read; it must not be used afterwards.
            obtainStyledAttributes.recycle()
        }
    }
}
