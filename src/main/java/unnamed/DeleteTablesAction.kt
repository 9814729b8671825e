@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class DeleteTablesAction(
   val deferForeignKeys: Boolean,
   val tableNames: Array<out String>,
   continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation),
   Function2<Any?, Any?, Any?>
{
   lateinit var tableList: Array<out String>

   var indexCounter: Int = 0

   var tableCount: Int = 0

   var stage: Int = 0;

   var connection: Any? = null

   override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
      @Suppress("UNCHECKED_CAST")
      val action = DeleteTablesAction(deferForeignKeys, tableNames, continuation as Continuation<Any?>)
      // The receiver database is kept in connection, because invokeSuspend reads it from there on
      // every stage.
      action.connection = value
      return action
   }

   override fun invoke(database: Any?, completion: Any?): Any?
   {
      return (create(database as Database, completion as Continuation<*>) as DeleteTablesAction).invokeSuspend(Result.success(Unit))
   }

   public override fun invokeSuspend(target: Result<Any?>): Any?
   {
      val local = stage

      val it: Database

      var names: Array<out String>

      var count: Int

      var index: Int

      when {
         local == 1 -> {
            it = connection as Database
            target.getOrThrow()
            names = tableNames
            count = names.size
            index = 0
         }

         local == 2 -> {
            count = tableCount

            val savedIndex = indexCounter

            names = tableList

            it = connection as Database

            target.getOrThrow()

            // Resumes at the next index, because the saved index names the table that was just
            // cleared; for example, a saved 1 of 3 continues at 2.
            index = savedIndex + 1
         }

         local == 0 -> {
            target.getOrThrow()
            it = connection as Database

            if (deferForeignKeys) {
               connection = it
               stage = 1

               val outcome =
                  Timer.execSql(it, "PRAGMA defer_foreign_keys = TRUE", this)

               if (outcome === COROUTINE_SUSPENDED) {
                  return COROUTINE_SUSPENDED
               }
            }

            names = tableNames
            count = names.size
            index = 0
         }

         else -> {
            ErrorUtils.fail("call to 'resume' before 'invoke' with coroutine")
            return null
         }
      }

      while (index < count) {
         val sql =
            StringUtils.joinWith('`', "DELETE FROM `", names[index])

         // Loop state is saved before each execSql, because a suspension returns from here and
         // resumes through stage 2.
         connection = it

         tableList = names

         indexCounter = index

         tableCount = count

         stage = 2

         val outcome = Timer.execSql(it, sql, this)

         if (outcome === COROUTINE_SUSPENDED)
         {
            return COROUTINE_SUSPENDED
         }

         index++
      }

      return Unit
   }
}
