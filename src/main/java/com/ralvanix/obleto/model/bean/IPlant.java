package com.ralvanix.obleto.model.bean;

/**
 * An entry of an activity page: a product, or a theme banner.
 */
public interface IPlant {
    boolean isProduct();
}
