package com.albevex.miao;

/**
 * Dummy class for data binding
 */
public class DataBindingTriggerClass {

}
