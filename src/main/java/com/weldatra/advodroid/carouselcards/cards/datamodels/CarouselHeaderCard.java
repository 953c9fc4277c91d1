package com.weldatra.advodroid.carouselcards.cards.datamodels;

import android.databinding.BaseObservable;

/**
 * The first item of a channel carousel (carousel_header_card).
 */
public class CarouselHeaderCard extends BaseObservable {
}
