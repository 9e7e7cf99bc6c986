/*
 * Builds the NavDirections objects for the app's global navigation actions. Each private data
 * class pairs a fixed R.id action ID with typed arguments, and the companion's factory functions
 * are the only way to create one, returning it as plain NavDirections. When a direction is
 * navigated, the navigation controller reads getActionId and getArguments, so a destination finds
 * each value only under the exact key string written here. For each argument, getArguments prefers
 * Parcelable storage, falls back to Serializable, and for the main data argument throws if the
 * type is neither. Being data classes, two directions with equal arguments compare equal.
 */
package com.dratedex.myziply

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dratedex.myziply.datasource.network.ServiceSelectorData
import com.dratedex.myziply.datasource.network.TemplateData
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.DestinationEnum
import com.dratedex.myziply.ui.fab.FloatingActionMenuActivity.FabOnOff
import java.io.Serializable

class GlobalNavDirections {
    /**
     * Direction to the all-green troubleshooting destination. Unlike the three template-based
     * actions below, it carries ServiceSelectorData under the key serviceSelectorData, next to the
     * shared switchID and fabOnOff keys.
     */
    private data class TroubleshootingAllGreenAction(
        val switchID: FloatingActionMenuActivity.DestinationEnum,
        val fabOnOff: FloatingActionMenuActivity.FabOnOff,
        val serviceSelectorData: ServiceSelectorData
    ) : NavDirections {
        /**
         * The returned resource ID picks the action; the destination it leads to is defined in the
         * navigation resource, not in this class.
         */
        override fun getActionId(): Int = R.id.action_global_troubleshootingAllGreen

        override fun getArguments(): Bundle {
            val result = Bundle()
            // isAssignableFrom tests the declared class, not the runtime value, so every call
            // takes the same branch. An enum type is always Serializable, so unless it also
            // implements Parcelable it goes through putSerializable. These first two checks have
            // no else, so a type that is neither leaves the key out of the Bundle instead of
            // throwing.
            if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java)) {
                result.putParcelable("switchID", this.switchID as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java)) {
                result.putSerializable("switchID", this.switchID as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                result.putParcelable("fabOnOff", this.fabOnOff as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                result.putSerializable("fabOnOff", this.fabOnOff as Serializable)
            }
            // Unlike the first two arguments, this one ends in a throwing else. A
            // ServiceSelectorData that is neither Parcelable nor Serializable therefore fails each
            // time arguments are built, not when the direction is created.
            if (Parcelable::class.java.isAssignableFrom(ServiceSelectorData::class.java)) {
                result.putParcelable("serviceSelectorData", this.serviceSelectorData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ServiceSelectorData::class.java)) {
                result.putSerializable(
                    "serviceSelectorData",
                    this.serviceSelectorData as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    ServiceSelectorData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // A new Bundle is built on every call, so changing a returned Bundle does not affect
            // this object or later calls.
            return result
        }

        /**
         * Replaces the data-class default so the printed name follows the action ID, e.g.
         * ActionGlobalTroubleshootingAllGreen for action_global_troubleshootingAllGreen, followed
         * by all three argument values.
         */
        override fun toString(): String =
            "ActionGlobalTroubleshootingAllGreen(switchID=$switchID, fabOnOff=$fabOnOff, serviceSelectorData=$serviceSelectorData)"
    }

    /**
     * Same shape as the all-green action, but it carries TemplateData under templateData and
     * targets the binary-steps destination.
     */
    private data class TroubleshootingBinaryStepsAction(
        val switchID: FloatingActionMenuActivity.DestinationEnum,
        val fabOnOff: FloatingActionMenuActivity.FabOnOff,
        val templateData: TemplateData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_troubleshootingBinarySteps

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java)) {
                result.putParcelable("switchID", this.switchID as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java)) {
                result.putSerializable("switchID", this.switchID as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                result.putParcelable("fabOnOff", this.fabOnOff as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                result.putSerializable("fabOnOff", this.fabOnOff as Serializable)
            }
            // TemplateData goes through the same Parcelable-then-Serializable choice. The throw
            // below fires on every getArguments call if TemplateData implements neither interface.
            if (Parcelable::class.java.isAssignableFrom(TemplateData::class.java)) {
                result.putParcelable("templateData", this.templateData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TemplateData::class.java)) {
                result.putSerializable("templateData", this.templateData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TemplateData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

        override fun toString(): String =
            "ActionGlobalTroubleshootingBinarySteps(switchID=$switchID, fabOnOff=$fabOnOff, templateData=$templateData)"
    }

    /**
     * Differs from TroubleshootingBinaryStepsAction only in its action ID and toString label. Its
     * keys and argument types are identical, so its destination reads the same three keys.
     */
    private data class TroubleshootingInformationalAction(
        val switchID: FloatingActionMenuActivity.DestinationEnum,
        val fabOnOff: FloatingActionMenuActivity.FabOnOff,
        val templateData: TemplateData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_troubleshootingInformationalFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java)) {
                result.putParcelable("switchID", this.switchID as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java)) {
                result.putSerializable("switchID", this.switchID as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                result.putParcelable("fabOnOff", this.fabOnOff as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                result.putSerializable("fabOnOff", this.fabOnOff as Serializable)
            }
            // Same check as in the binary-steps action: if TemplateData is neither Parcelable nor
            // Serializable, navigation fails here with UnsupportedOperationException.
            if (Parcelable::class.java.isAssignableFrom(TemplateData::class.java)) {
                result.putParcelable("templateData", this.templateData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TemplateData::class.java)) {
                result.putSerializable("templateData", this.templateData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TemplateData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

        override fun toString(): String =
            "ActionGlobalTroubleshootingInformationalFragment(switchID=$switchID, fabOnOff=$fabOnOff, templateData=$templateData)"
    }

    /**
     * Text-message variant of the template-based actions; only the action ID and the printed label
     * differ from the two above.
     */
    private data class TroubleshootingTextMessageAction(
        val switchID: FloatingActionMenuActivity.DestinationEnum,
        val fabOnOff: FloatingActionMenuActivity.FabOnOff,
        val templateData: TemplateData
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_troubleshootingTextMessageFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java)) {
                result.putParcelable("switchID", this.switchID as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.DestinationEnum::class.java)) {
                result.putSerializable("switchID", this.switchID as Serializable)
            }
            if (Parcelable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                result.putParcelable("fabOnOff", this.fabOnOff as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FloatingActionMenuActivity.FabOnOff::class.java)) {
                result.putSerializable("fabOnOff", this.fabOnOff as Serializable)
            }
            // The templateData key and the throwing fallback match the other template-based
            // actions, so a destination shared between them can read the argument the same way.
            if (Parcelable::class.java.isAssignableFrom(TemplateData::class.java)) {
                result.putParcelable("templateData", this.templateData as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TemplateData::class.java)) {
                result.putSerializable("templateData", this.templateData as Serializable)
            } else {
                throw UnsupportedOperationException(
                    TemplateData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

        override fun toString(): String =
            "ActionGlobalTroubleshootingTextMessageFragment(switchID=$switchID, fabOnOff=$fabOnOff, templateData=$templateData)"
    }

    /**
     * The only action with constructor defaults: fabOnOff defaults to OFF and deepLinkDestination
     * to 0 whenever they are omitted.
     */
    private data class ToLoginAction(
        val fabOnOff: FabOnOff = FabOnOff.OFF,
        val deepLinkDestination: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_toLoginFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // fabOnOff is the only object argument here, so no branch throws. As in the other
            // actions, a type that is neither Parcelable nor Serializable leaves the key absent.
            if (Parcelable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                result.putParcelable("fabOnOff", this.fabOnOff as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(FabOnOff::class.java)) {
                result.putSerializable("fabOnOff", this.fabOnOff as Serializable)
            }
            // A primitive Int needs no type check. Even a value of 0 is written, so the
            // deepLinkDestination key is present in every Bundle built here.
            result.putInt("deepLinkDestination", this.deepLinkDestination)
            return result
        }

        override fun toString(): String =
            "ActionGlobalToLoginFragment(fabOnOff=$fabOnOff, deepLinkDestination=$deepLinkDestination)"
    }

    /**
     * Carries a single Uri under the key uri for the link-dispatcher destination.
     */
    private data class LinkDispatcherAction(val uri: Uri) : NavDirections {
        override fun getActionId(): Int = R.id.action_global_linkDispatcherFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // android.net.Uri implements Parcelable, so it is stored with putParcelable through
            // the first branch.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("uri", this.uri as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("uri", this.uri as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Uri::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            return result
        }

        override fun toString(): String = "ActionGlobalLinkDispatcherFragment(uri=$uri)"
    }

    /**
     * The factories are the only way in from outside. Each wraps its arguments in the matching
     * private action and exposes only the NavDirections interface plus the data-class equals and
     * toString.
     */
    companion object {
        /**
         * The only factory that takes ServiceSelectorData instead of TemplateData; its argument
         * order matches the order of the keys written into the Bundle.
         */
        fun troubleshootingAllGreen(
            switchID: DestinationEnum,
            fabOnOff: FabOnOff,
            serviceSelectorData: ServiceSelectorData
        ): NavDirections = TroubleshootingAllGreenAction(switchID, fabOnOff, serviceSelectorData)

        fun troubleshootingBinarySteps(
            switchID: DestinationEnum,
            fabOnOff: FabOnOff,
            templateData: TemplateData
        ): NavDirections = TroubleshootingBinaryStepsAction(switchID, fabOnOff, templateData)

        fun troubleshootingInformationalFragment(
            switchID: DestinationEnum,
            fabOnOff: FabOnOff,
            templateData: TemplateData
        ): NavDirections = TroubleshootingInformationalAction(switchID, fabOnOff, templateData)

        fun troubleshootingTextMessage(
            switchID: DestinationEnum,
            fabOnOff: FabOnOff,
            templateData: TemplateData
        ): NavDirections = TroubleshootingTextMessageAction(switchID, fabOnOff, templateData)

        /**
         * Both arguments are required here even though ToLoginAction declares defaults. For
         * example, toLoginFragment(FabOnOff.OFF, 0) gives the same Bundle contents as the class
         * defaults.
         */
        fun toLoginFragment(fabOnOff: FabOnOff, deepLinkDestination: Int): NavDirections =
            ToLoginAction(fabOnOff, deepLinkDestination)

        /**
         * The parameter is non-null, so the built Bundle always holds a Uri under the uri key.
         */
        fun linkDispatcher(uri: Uri): NavDirections = LinkDispatcherAction(uri)
    }
}
