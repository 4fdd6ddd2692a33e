package ru.elbevia.utils.rating.dialog;

/**
 * The dialog that asks for the nick name; nothing opens it yet.
 */
public class EnterNickName
{
}
