/*
 * Drawable ids for the car, road and blocker images, whose defaults are what MainViewModel starts
 * with.
 */
package com.example.racingcar.ui.models

import androidx.annotation.DrawableRes
import com.example.racingcar.R

data class RacingResourcePack(
    @DrawableRes val carImageDrawable: Int = R.drawable.ic_car,
    @DrawableRes val backgroundImageDrawable: Int = R.drawable.bg_road_day,
    @DrawableRes val blockerImageDrawable: Int = R.drawable.ic_block_day,
)
