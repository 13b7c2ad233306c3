package me.calrevel.nemui.modules;

public enum Category {
    Categories, Ghost, Blatant, Visual, Other, Useless,
}
